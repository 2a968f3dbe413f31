package unnamed;

/**
 * The tracking of an ad's top snap: when its media started and ended, which media it was, when its
 * first frame showed, how long it was watched, how long it took to load, and the volume reached in
 * each view percentile (negative where the view did not get that far).
 */
public final class TrackInfo {
    public final long mediaStart;
    public final long mediaEnd;
    public final String mediaId;
    public final long firstFrameTime;
    public final long watchTime;
    public final long loadTime;
    public final float[] viewPercentiles;

    public TrackInfo(long mediaStart, long mediaEnd, String mediaId, long firstFrameTime, long watchTime, long loadTime, float[] viewPercentiles) {
        this.mediaStart = mediaStart;
        this.mediaEnd = mediaEnd;
        this.mediaId = mediaId;
        this.firstFrameTime = firstFrameTime;
        this.watchTime = watchTime;
        this.loadTime = loadTime;
        this.viewPercentiles = viewPercentiles;
    }
}
