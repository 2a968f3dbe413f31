package unnamed;

/**
 * Keeps the ad kit's subscriptions until they are cleared.
 */
public interface DisposableManager {
    void addDiposable(Disposable disposable);

    /** Forgets the kept subscriptions that are already disposed; the live ones stay. */
    void clearDisposedDisposables();
}
