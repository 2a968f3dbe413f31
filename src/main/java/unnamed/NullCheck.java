package unnamed;

public final class NullCheck {
    private NullCheck() {
    }

    /**
     * Returns value so the check can sit inside an expression. A null value throws with message.
     */
    public static <T> T checkNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
