package unnamed;

/**
 * Passes on the values predicate accepts; a failing predicate cancels upstream and becomes the
 * error.
 */
public final class FilterSubscriber<T> implements Subscriber<T>, Disposable {
    public final Subscriber<? super T> downstream;
    public final Predicate<? super T> filter;
    public Disposable upstream;
    public boolean done;

    public FilterSubscriber(Subscriber<? super T> downstream, Predicate<? super T> filter) {
        this.downstream = downstream;
        this.filter = filter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first valid upstream is kept and announced downstream.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            // Downstream gets this, so its dispose reaches upstream through here.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // After a terminal signal any late values are dropped.
        if (done) {
            return;
        }
        boolean pass;
        try {
            pass = filter.test(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Upstream is cancelled before the error so no more values arrive.
            upstream.dispose();
            onError(e);
            return;
        }
        if (pass) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // A second error cannot go downstream, so it goes to the global handler.
            Plugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
