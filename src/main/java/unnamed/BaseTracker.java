package unnamed;

/**
 * Tracks one ad view on a clock: the view starts the first time its audio is heard, and every
 * event while it runs closes a span of it.
 */
public abstract class BaseTracker {
    public final Clock clock;
    public long startMillis;
    public boolean audible;

    public BaseTracker(Clock clock) {
        this.clock = clock;
        // -1 means the view has not started, and getStartMillis returns it as is.
        this.startMillis = -1L;
    }

    public final long getStartMillis() {
        return startMillis;
    }

    /**
     * Returns true only when the audio turns audible; the first time also starts the view.
     */
    public boolean onAudibleChanged(Boolean audible) {
        // Null counts as not audible.
        boolean nowAudible = Boolean.TRUE.equals(audible);
        boolean started = nowAudible && !this.audible;
        this.audible = nowAudible;
        // Later turns to audible still return true but keep the first start time.
        if (started && startMillis < 0L) {
            startMillis = clock.currentTimeMillis();
        }
        return started;
    }

    /**
     * Returns true when the view has started, so the event closes a span of it.
     */
    public boolean onEvent(TrackerEvent event) {
        // The event itself is not looked at here.
        return startMillis >= 0L;
    }
}
