package unnamed;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A handle on an ad request: its source, its parameters and its tag.
 */
public final class AdRequestHandle {
    public final AdRequestSource source;
    public final Map<String, String> parameters;
    public final String tag;

    public AdRequestHandle(AdRequestSource source, Map<String, String> parameters, String tag) {
        this.source = source;
        this.parameters = parameters;
        this.tag = tag;
    }

    /** Bit 2 of mask gives no tag. */
    public AdRequestHandle(AdRequestSource source, Map<String, String> parameters, String tag, int mask,
            DefaultConstructorMarker marker) {
        // Only the 4 bit is read. Mask 4 or 5 gives a null tag, and mask 3 keeps the tag given.
        this(source, parameters, (mask & 4) != 0 ? null : tag);
    }
}
