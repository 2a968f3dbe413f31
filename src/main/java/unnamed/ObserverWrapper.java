/*
 * Observer that stores the Disposable it receives into a caller-supplied AtomicReference and
 * passes onNext and onError straight to the downstream observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper<R> implements Observer<R> {
    public final Observer<? super R> downstream;
    public final AtomicReference<Disposable> upstream;

    public ObserverWrapper(AtomicReference<Disposable> atomicReference, Observer<? super R> observer) {
        this.upstream = atomicReference;
        this.downstream = observer;
    }

    public void onSubscribe(Disposable d) {
        // The reference is shared with whoever built this wrapper, so that holder can reach and
        // dispose the current upstream through it.
        DisposableHelper.set(upstream, d);
    }

    public void onError(Throwable th) {
        downstream.onError(th);
    }

    public void onNext(R r) {
        downstream.onNext(r);
    }
}
