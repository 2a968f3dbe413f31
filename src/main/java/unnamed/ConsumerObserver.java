/*
 * Observer that passes a value or an error to the given consumers and keeps its upstream
 * Disposable in itself as an AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super T> onNextConsumer;

    public ConsumerObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        // The reference is marked disposed before the consumer runs, so after any value or error
        // isDisposed reports true; a throwable from the consumer goes to Plugins.onError instead
        // of the caller.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onNextConsumer.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            Plugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // When the error consumer itself fails, the original error and the new one are
            // reported together as a single CompositeException.
            Plugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
