package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A feature of the app by name and group; its loggers tag their lines with its name.
 */
public class Feature {
    public final String name;
    public final FeatureGroup group;

    public Feature(String name, FeatureGroup group) {
        this.name = name;
        this.group = group;
    }

    /** The Kotlin defaults form; the three optional arguments are not kept. */
    public Feature(String name, FeatureGroup group, Object owner, boolean internal, Object description, int mask, DefaultConstructorMarker marker) {
        // The extra arguments, mask and marker are dropped; only name and group are kept.
        this(name, group);
    }

    public final TaggedLogger getLogger(String tag) {
        // The tag reads "name:tag", e.g. "ads:fetch" for name "ads" and tag "fetch".
        return new TaggedLogger(name + ":" + tag);
    }
}
