package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subscribes to a source with Kotlin callbacks and keeps the subscription in a disposable manager,
 * which disposes it when it is cleared. A null callback ignores its signal.
 */
public abstract class Subscriptions {
    /**
     * The disposable goes into the manager and is also returned, so a caller may dispose it
     * sooner; null callbacks are checked on each signal.
     */
    public static <T> Disposable subscribe(Observable<T> source, final Function1<? super T, Unit> onSuccess,
            final Function1<? super Throwable, Unit> onError, DisposableManager manager) {
        Disposable disposable = source.subscribe(value -> {
            if (onSuccess != null) {
                onSuccess.invoke(value);
            }
        }, error -> {
            if (onError != null) {
                onError.invoke(error);
            }
        });
        manager.addDiposable(disposable);
        return disposable;
    }
}
