package unnamed;

/**
 * Reads the enums of the ad model from their wire values, the declaration indices.
 */
public abstract class EnumConverters {
    /** Where a deep link falls back to when its app is not installed. */
    public enum DeepLinkFallback {
        NONE,
        APP_STORE,
        WEB_VIEW
    }

    public static ShareKind toAdType(int value) {
        // Out-of-range values fail here rather than fall back like the other converters.
        if (value < 0 || value >= ShareKind.values().length) {
            throw new UnknownAdFormatException();
        }
        return ShareKind.values()[value];
    }

    /** Unknown values read as NONE: nothing may be skipped. */
    public static Coverage toSkipType(int value) {
        // A value of 0 also yields NONE, whatever Coverage's first constant is.
        return value > 0 && value < Coverage.values().length ? Coverage.values()[value] : Coverage.NONE;
    }

    public static DeepLinkFallback toDeepLinkFallback(int value) {
        // Index 0 is NONE, so anything outside 1..2 reads as NONE.
        return value > 0 && value < DeepLinkFallback.values().length ? DeepLinkFallback.values()[value] : DeepLinkFallback.NONE;
    }
}
