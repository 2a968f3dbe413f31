package unnamed;

import java.util.Locale;

/**
 * What a third-party tracking URL records: impressions or clicks.
 */
public enum TrackType {
    UNKNOWN,
    IMPRESSION,
    CLICK;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** By name, in any case; UNKNOWN for a name that no type has. */
        public final TrackType fromString(String name) {
            // Upper-cased in the root locale, so "click" finds CLICK whatever the device's
            // language.
            return RecordFactory.valueOf(TrackType.class, name == null ? null : name.toUpperCase(Locale.ROOT), UNKNOWN);
        }
    }
}
