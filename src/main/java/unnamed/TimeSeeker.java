package unnamed;

/**
 * Maps times to positions in a stream and back.
 */
public interface TimeSeeker {
    long getTimeUs(long position);

    boolean isSeekable();

    long getDataEndPosition();

    /**
     * Takes a time in microseconds, like getTimeUs returns.
     */
    SeekResult getSeekPoints(long timeUs);

    long getDurationUs();
}
