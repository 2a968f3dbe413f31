/*
 * Subscribes each downstream to the Response source through its own ResultForwarder, which is
 * typed to emit Result2 items.
 */
package unnamed;

public final class ObservableMaterialize<T> extends Flowable2<Result2<T>> {
    public final Flowable2<Response<T>> source;

    public ObservableMaterialize(Flowable2<Response<T>> observableSource) {
        this.source = observableSource;
    }

    @Override
    public void subscribeActual(Subscriber<? super Result2<T>> downstream) {
        this.source.subscribe(new ResultForwarder<>(downstream));
    }
}
