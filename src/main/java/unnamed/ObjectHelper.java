package unnamed;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * Returns value when it is above 0. Zero and negative values throw, and the message names the
     * argument.
     */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int compare(long v1, long v2) {
        // Compares instead of subtracting, because subtracting longs that are far apart can
        // overflow.
        return v1 < v2 ? -1 : (v1 > v2 ? 1 : 0);
    }
}
