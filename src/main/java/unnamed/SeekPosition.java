package unnamed;

/**
 * A time in microseconds and the byte position it starts at.
 */
public final class SeekPosition {
    public final long timeUs;
    public final long position;

    /**
     * Both values are stored as given, without checks.
     */
    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
