package unnamed;

/**
 * The time a result is made.
 */
public abstract class ResultTime {
    public static long now() {
        // Wall-clock milliseconds since the epoch, so values jump when the device clock is
        // changed.
        return System.currentTimeMillis();
    }
}
