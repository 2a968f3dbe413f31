package unnamed;

import java.util.List;

/**
 * The rules for long top snaps: a top snap is longform when its media lasts longer than the
 * threshold; longform fills are taken for the primary product only, and only when enabled; longform
 * media streams rather than downloading whole.
 */
public final class LongformPolicy {
    public final long longformThresholdMs;
    public final boolean longformEnabled;

    public LongformPolicy(long longformThresholdMs, boolean longformEnabled) {
        this.longformThresholdMs = longformThresholdMs;
        this.longformEnabled = longformEnabled;
    }

    /**
     * Strictly longer: a duration equal to the threshold is not longform. An empty list gives
     * false; a null element throws on unboxing.
     */
    public final boolean isLongformTopSnap(List<Long> durations) {
        for (Long duration : durations) {
            if (duration > longformThresholdMs) {
                return true;
            }
        }
        return false;
    }

    public final boolean isLongformTopSnapEnabled(List<Long> durations, AdProduct product) {
        // durations are not looked at; only the flag and the product decide.
        return longformEnabled && product == AdProduct.PRIMARY;
    }

    public final boolean isStreamingAllowed(AdProduct product, long duration) {
        return duration > longformThresholdMs;
    }
}
