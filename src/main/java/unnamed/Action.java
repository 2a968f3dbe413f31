package unnamed;

/**
 * A callback with no argument and no result.
 */
public interface Action {
    /**
     * Declares no checked exception, so implementations must handle their own.
     */
    void run();
}
