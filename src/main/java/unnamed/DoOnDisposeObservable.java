/*
 * Adapts a SingleSource to an Observable that runs an Action on disposal; each subscriber gets its
 * own DoOnDisposeObserver, so the once-only guard is per subscription.
 */
package unnamed;

public final class DoOnDisposeObservable<T> extends Observable<T> {
    public final SingleSource<T> source;
    public final Action onDispose;

    public DoOnDisposeObservable(SingleSource<T> singleSource, Action action) {
        this.source = singleSource;
        this.onDispose = action;
    }

    @Override // unnamed.Observable
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DoOnDisposeObserver<>(observer, this.onDispose));
    }
}
