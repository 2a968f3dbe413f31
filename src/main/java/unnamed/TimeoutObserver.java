/*
 * Observer that forwards upstream onNext and onError signals downstream while keeping the upstream
 * Disposable in its own atomic reference. run, invoked as a Runnable, swaps the upstream for the
 * fallback source, and dispose cancels both the upstream and the timer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, Runnable
{
    public final Observer<? super T> downstream;
    public final SingleSource<? extends T> fallback;
    public final SequentialDisposable timer;

    public TimeoutObserver(Observer<? super T> actual, SingleSource<? extends T> fallback)
    {
        this.downstream = actual;
        this.fallback = fallback;
        this.timer = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable s)
    {
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onNext(T t)
    {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t)
    {
        this.downstream.onError(t);
    }

    @Override
    public void dispose()
    {
        // Both the upstream reference and the timer are disposed here, but isDisposed checks only
        // the first of them.
        DisposableHelper.dispose(this);
        this.timer.dispose();
    }

    @Override
    public boolean isDisposed()
    {
        // Reflects only the upstream reference, not the state of the timer.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run()
    {
        // Disposes the upstream, then subscribes the fallback with this same observer.
        DisposableHelper.set(this, null);
        this.fallback.subscribe(this);
    }
}
