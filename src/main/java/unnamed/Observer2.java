/*
 * Callback contract for subscription, error and completion, with no per-item callback.
 */
package unnamed;

public interface Observer2 {
    void onComplete();

    void onSubscribe(Disposable disposable);

    void onError(Throwable th);
}
