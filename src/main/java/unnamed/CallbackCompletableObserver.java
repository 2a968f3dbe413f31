/*
 * Turns terminal signals into two caller-supplied callbacks, keeping the upstream Disposable in
 * its own atomic reference so dispose can cut that link. onSubscribe stores the upstream; onError
 * or onComplete then runs the matching callback, sends any non-fatal exception it throws to
 * Plugins.onError, and finally marks this observer disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletableObserver
        extends AtomicReference<Disposable> implements Observer2, Disposable, ValueConsumer<Throwable> {

    public final ValueConsumer<? super Throwable> errorConsumer;
    public final Action completeAction;

    public CallbackCompletableObserver(ValueConsumer<? super Throwable> onError, Action onComplete) {
        this.errorConsumer = onError;
        this.completeAction = onComplete;
    }

    @Override
    public void accept(Throwable e) {
        // The throwable is wrapped in UndeliverableException and handed to the global error
        // handler rather than rethrown.
        Plugins.onError(new UndeliverableException(e));
    }

    @Override
    public void onError(Throwable e) {
        try {
            errorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            Plugins.onError(ex);
        }

        // lazySet only replaces the held reference with DISPOSED, so isDisposed turns true after a
        // terminal signal; it does not call dispose on the stored upstream.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onComplete() {
        try {
            completeAction.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Plugins.onError(e);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.set(this, d);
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
