package unnamed;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    /** The error's class and message, then those of each cause. */
    public static String format(Throwable error) {
        StringBuilder sb = new StringBuilder();
        // A throwable naming itself as cause ends the walk instead of repeating forever.
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (sb.length() > 0) {
                sb.append(" caused by ");
            }
            sb.append(t.getClass().getName());
            // With a null message only the class name is added.
            if (t.getMessage() != null) {
                sb.append(": ").append(t.getMessage());
            }
        }
        return sb.toString();
    }
}
