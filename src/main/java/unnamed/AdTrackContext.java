package unnamed;

/**
 * What the ad server said about tracking an ad: whether it is tracked.
 */
public final class AdTrackContext {
    public final boolean tracked;

    public AdTrackContext(boolean tracked) {
        this.tracked = tracked;
    }

    public final boolean isTracked() {
        return tracked;
    }
}
