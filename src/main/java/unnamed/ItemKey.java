package unnamed;

/**
 * Reports an issue of the SDK by priority and name.
 */
public interface ItemKey {
    /**
     * The name may carry the error's class after a colon.
     */
    void reportIssue(Priority priority, String name);
}
