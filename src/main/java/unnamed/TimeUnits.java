package unnamed;

/**
 * Millisecond and microsecond conversions.
 */
public abstract class TimeUnits {
    public static long msToUs(long timeMs) {
        return timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        // Truncates toward zero: 1999 µs gives 1 ms, -1999 µs gives -1 ms.
        return timeUs / 1000;
    }
}
