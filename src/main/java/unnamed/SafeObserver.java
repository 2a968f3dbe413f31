/*
 * Wraps a subscriber and runs callbacks before forwarding each signal: the next action before each
 * onNext, the complete or error action before the terminal signal, then a finally action. The done
 * flag makes the first terminal signal win. Failures in the callbacks become errors downstream,
 * while failures after termination go to the global Plugins handler.
 */
package unnamed;

public final class SafeObserver<T> implements Subscriber<T>, Disposable {
    public final Subscriber<? super T> downstream;
    public final ValueConsumer<? super T> nextAction;
    public final ValueConsumer<? super Throwable> errorAction;
    public final Action completeAction;
    public final Action finallyAction;

    public Disposable upstream;
    /**
     * Set once a terminal signal is accepted; later signals are ignored, or for errors routed to
     * Plugins.
     */
    public boolean done;

    public SafeObserver(Subscriber<? super T> downstream,
                        ValueConsumer<? super T> onNext,
                        ValueConsumer<? super Throwable> onError,
                        Action onComplete,
                        Action onFinally) {
        this.downstream = downstream;
        this.nextAction = onNext;
        this.errorAction = onError;
        this.completeAction = onComplete;
        this.finallyAction = onFinally;
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        try {
            // If the complete action fails, done is still false, so onError runs in full and
            // downstream gets the error instead of completion.
            completeAction.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            onError(ex);
            return;
        }
        done = true;

        downstream.onComplete();

        // Downstream has already terminated, so a failing finally action can only be reported to
        // Plugins.
        try {
            finallyAction.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            Plugins.onError(ex);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate accepts a first subscription only, so the upstream disposable is set once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            // Passes itself rather than upstream, so disposal from downstream goes through
            // dispose.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            Plugins.onError(e);
            return;
        }
        done = true;
        try {
            errorAction.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // When the error action itself fails, downstream gets both throwables in one
            // CompositeException.
            e = new CompositeException(e, ex);
        }

        downstream.onError(e);

        try {
            finallyAction.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            Plugins.onError(ex);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        try {
            nextAction.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Upstream is disposed before the error is signalled, so no more values arrive after a
            // failed next action.
            upstream.dispose();
            onError(ex);
            return;
        }

        downstream.onNext(t);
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
