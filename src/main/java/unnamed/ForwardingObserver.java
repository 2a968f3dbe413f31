/*
 * Passes every signal straight to the wrapped subscriber and hands itself downstream as the
 * Disposable, so dispose and isDisposed act on the upstream.
 */
package unnamed;

public final class ForwardingObserver<T> implements Subscriber<T>, Disposable {
    public final Subscriber<? super T> downstream;
    public Disposable upstream;

    public ForwardingObserver(Subscriber<? super T> subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream is stored, and the downstream told, only when DisposableHelper.validate
        // accepts d.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // upstream is null until onSubscribe has stored it, so dispose and isDisposed must not be
        // called before that.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
