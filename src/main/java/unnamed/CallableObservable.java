/*
 * Wraps a Callable as an Observable that calls it once for each subscriber and delivers the
 * non-null result through onNext.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Calls a callable and emits its result or calls onError if it throws an exception.
 */
public final class CallableObservable<T> extends Observable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // The observer gets the disposable before the callable runs, so if it disposes inside
        // onSubscribe, the callable is never called.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);

        if (d.isDisposed()) {
            return;
        }

        Object t;
        try {
            t = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other failure, including a null result, goes to
            // onError, or to the global Plugins handler once the observer has disposed.
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                Plugins.onError(ex);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onNext((T) t);
        }
    }
}
