/*
 * Forwards signals from a source to a downstream observer and disposes upstream right after the
 * first item or error, running the Action on that first dispose. It hands itself to downstream as
 * the Disposable, and the inherited AtomicInteger is the run-once flag, 0 until the action is
 * claimed and 1 after.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class DoOnDisposeObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final Action onDispose;
    public Disposable upstream;

    public DoOnDisposeObserver(Observer<? super T> observer, Action action) {
        this.downstream = observer;
        this.onDispose = action;
    }

    // Runs the action at most once
    public void runOnDispose() {
        // compareAndSet lets only the first caller from any thread move 0 to 1 and run the action;
        // later dispose calls only dispose upstream again.
        if (compareAndSet(0, 1)) {
            try {
                this.onDispose.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                Plugins.reportError(th);
            }
        }
    }

    /**
     * upstream is only set in onSubscribe, so isDisposed and dispose need onSubscribe first.
     */
    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // unnamed.Observer
    public void onError(Throwable th) {
        this.downstream.onError(th);
        dispose();
    }

    @Override // unnamed.Observer
    public void onNext(T t) {
        this.downstream.onNext(t);
        dispose();
    }

    @Override // unnamed.Observer
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        runOnDispose();
    }
}
