/*
 * Exposes a single-value source as a Flowable: each subscription subscribes to the source with a
 * SingleToFlowableObserver wrapped around the Subscriber.
 */
package unnamed;

public final class SingleToFlowable<T> extends Flowable2<T> {

    public final SingleSource<? extends T> source;

    public SingleToFlowable(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(createObserver(s));
    }

    public static <T> Observer<T> createObserver(Subscriber<? super T> s) {
        return new SingleToFlowableObserver<>(s);
    }
}
