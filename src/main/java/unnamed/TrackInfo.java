package unnamed;

/**
 * The tracking of an ad's top snap: when its media started and ended, which media it was, when its
 * first frame showed, how long it was watched, how long it took to load, and the volume reached in
 * each view percentile (negative where the view did not get that far).
 */
public final class TrackInfo {
    /**
     * Nothing is checked on construction; every value, negative percentiles included, is kept as
     * passed.
     */
    private final long mediaStart;
    private final long mediaEnd;
    private final String mediaId;
    private final long firstFrameTime;
    private final long watchTime;
    private final long loadTime;
    /**
     * The array is stored and returned as given, not copied, so a change made through it on either
     * side shows on both.
     */
    private final float[] viewPercentiles;

    public TrackInfo(long mediaStart, long mediaEnd, String mediaId, long firstFrameTime, long watchTime, long loadTime, float[] viewPercentiles) {
        this.mediaStart = mediaStart;
        this.mediaEnd = mediaEnd;
        this.mediaId = mediaId;
        this.firstFrameTime = firstFrameTime;
        this.watchTime = watchTime;
        this.loadTime = loadTime;
        this.viewPercentiles = viewPercentiles;
    }

    public long mediaStart() {
        return mediaStart;
    }

    public long mediaEnd() {
        return mediaEnd;
    }

    public String mediaId() {
        return mediaId;
    }

    public long firstFrameTime() {
        return firstFrameTime;
    }

    public long watchTime() {
        return watchTime;
    }

    public long loadTime() {
        return loadTime;
    }

    public float[] viewPercentiles() {
        return viewPercentiles;
    }
}
