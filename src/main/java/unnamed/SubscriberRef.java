package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds two disposables: the upstream one from onSubscribe, and one set through setDisposable,
 * kept in this reference itself.
 */
public final class SubscriberRef<T> extends AtomicReference<Disposable> implements Subscriber<T>, Disposable {
    
    /**
     * Downstream {@link Subscriber}
     */
    public final Subscriber<? super T> downstream;

    /**
     * Holds the {@link Disposable} received in {@link #onSubscribe}
     */
    public final AtomicReference<Disposable> upstream;

    /**
     * Creates a new {@link SubscriberRef} that forwards signals to a downstream Subscriber.
     *
     * @param downstream the actual downstream Subscriber
     */
    public SubscriberRef(Subscriber<? super T> downstream) {
        this.downstream = downstream;
        upstream = new AtomicReference<Disposable>();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable s) {
        DisposableHelper.set(upstream, s);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    public void setDisposable(Disposable s) {
        DisposableHelper.set(this, s);
    }
    
    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void dispose() {
        // Disposing releases both the upstream and the one set through setDisposable.
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Only the setDisposable slot is checked, not upstream.
        return DisposableHelper.isDisposed(get());
    }
}
