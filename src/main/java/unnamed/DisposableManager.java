package unnamed;

/**
 * Keeps the ad kit's subscriptions until they are cleared.
 */
public interface DisposableManager {
    /**
     * Kept until clearDisposedDisposables disposes it.
     */
    void addDiposable(Disposable disposable);

    /** Disposes every kept subscription and forgets it. */
    void clearDisposedDisposables();
}
