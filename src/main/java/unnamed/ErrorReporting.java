package unnamed;

/**
 * Reports a parse error as a high-priority issue under its name.
 */
public abstract class ErrorReporting {
    public static void report(ItemKey reporter, ParseError error) {
        // ROOT locale keeps the lowercase name the same on every device.
        reporter.reportIssue(Priority.HIGH, error.name().toLowerCase(java.util.Locale.ROOT));
    }
}
