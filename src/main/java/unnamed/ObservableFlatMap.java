/*
 * On each subscription, wraps the observer and mapper in a new ObservableFlatMapObserver and
 * subscribes it to the single source; all mapping happens in that observer.
 */
package unnamed;

public final class ObservableFlatMap<T, R> extends Observable<R> {
    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;
    public final SingleSource<? extends T> source;

    public ObservableFlatMap(SingleSource<? extends T> observableSource, Function<? super T, ? extends SingleSource<? extends R>> function) {
        this.mapper = function;
        this.source = observableSource;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        this.source.subscribe(new ObservableFlatMapObserver<>(observer, this.mapper));
    }
}
