package unnamed;

/**
 * The view percentiles of a media: a position belongs to the first bucket whose threshold, a
 * fraction of the media, it does not pass.
 */
public enum ProgressBucket {
    ZERO(0.0),
    TWENTY_FIVE(0.25),
    FIFTY(0.5),
    SEVENTY_FIVE(0.75),
    NINETY_SEVEN(0.97),
    ONE_HUNDRED(1.0);

    /**
     * Counted once at class load, since values() builds a new array on each call.
     */
    public static final int COUNT = values().length;

    public final double threshold;

    ProgressBucket(double threshold) {
        this.threshold = threshold;
    }

    public final double getThreshold() {
        return threshold;
    }
}
