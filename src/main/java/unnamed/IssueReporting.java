package unnamed;

/**
 * Logs an issue with its error and reports it by name.
 */
public abstract class IssueReporting {
    /**
     * Bit 16 of the mask leaves the flag at its default, false; with the flag set the error's class
     * is added to the name.
     */
    public static void report(ItemKey reporter, Priority priority, TaggedLogger logger, String name, Throwable error, boolean withErrorName, int mask, Object marker) {
        // Bit 16 turns the flag off whatever withErrorName says. With the flag, "load" and an
        // IOException report "load:IOException".
        boolean named = (mask & 16) == 0 && withErrorName;
        logger.log(name, error);
        reporter.reportIssue(priority, named ? name + ":" + error.getClass().getSimpleName() : name);
    }
}
