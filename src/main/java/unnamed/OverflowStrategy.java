package unnamed;

/**
 * Holds only the overflow action; no instances are made.
 */
public final class OverflowStrategy {
    /** Runs when a bounded buffer overflows; by default nothing is done. */
    public static final Action DEFAULT = new EmptyAction();

    private OverflowStrategy() {
    }
}
