/*
 * Forwards items, errors and completion to downstream and runs onFinally at most once: after a
 * terminal signal is delivered, on dispose, or when a fused poll in mode 1 returns null. Fusion
 * requests pass through to upstream when it is a ScheduledObserver.
 */
package unnamed;

public final class DoFinallyObserver<T> extends BasicFuseableObserver<T> implements Subscriber<T> {
    public final Subscriber<? super T> downstream;
    public final Action onFinally;
    public ScheduledObserver<T> queue;
    public boolean outputFused;
    public Disposable upstream;

    public DoFinallyObserver(Subscriber<? super T> subscriber, Action action) {
        this.downstream = subscriber;
        this.onFinally = action;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // Only a ScheduledObserver upstream can be fused; otherwise queue stays null and
            // requestFusion returns 0.
            if (disposable instanceof ScheduledObserver) {
                this.queue = (ScheduledObserver) disposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable th) {
        // Downstream gets the terminal signal before the final action runs.
        this.downstream.onError(th);
        runFinally();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        runFinally();
    }

    @Override
    public int requestFusion(int i) {
        ScheduledObserver<T> scheduledObserver = this.queue;
        // Requests with bit 4 set are refused with 0; otherwise upstream's answer is returned as
        // is, and outputFused is set only when that answer is 1.
        if (scheduledObserver == null || (i & 4) != 0) {
            return 0;
        }
        int requestFusion = scheduledObserver.requestFusion(i);
        if (requestFusion != 0) {
            this.outputFused = requestFusion == 1;
        }
        return requestFusion;
    }

    @Override
    public T poll() {
        T poll = this.queue.poll();
        // In mode 1 a null poll means the queue is drained, so the final action runs then.
        if (poll == null && this.outputFused) {
            runFinally();
        }
        return poll;
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        runFinally();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    // Runs the final action at most once
    public void runFinally() {
        // compareAndSet from 0 to 1 lets only the first caller run the action; errors it throws go
        // to Plugins.onError once fatal ones are rethrown.
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                Plugins.onError(e);
            }
        }
    }
}
