/*
 * Observable that subscribes each observer directly to the wrapped SingleSource, passing the
 * observer through unchanged.
 */
package unnamed;

public final class WrappedObservable<T> extends Observable<T> {

    public final SingleSource<T> source;

    public WrappedObservable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
