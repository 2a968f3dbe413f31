/*
 * Flowable operator that holds a mapper, an error mode, a concurrency limit and a prefetch size.
 * On each subscription it subscribes the source with a ConcatMapSubscriber that wraps the
 * downstream subscriber.
 */
package unnamed;

public final class FlowableConcatMap<T, R> extends FlowableBase<T, R> {
    public final ErrorMode errorMode;
    public final Function<? super T, ? extends Publisher<? extends R>> mapper;
    public final int maxConcurrency;
    public final int prefetch;

    public FlowableConcatMap(Publisher<T> publisher, Function<? super T, ? extends Publisher<? extends R>> function, ErrorMode errorMode, int maxConcurrency, int prefetch) {
        super(publisher);
        this.mapper = function;
        this.errorMode = errorMode;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    public void subscribeActual(Subscriber<? super R> subscriber) {
        Publisher source = this.source;
        Function function = this.mapper;
        int i = this.maxConcurrency;
        int i2 = this.prefetch;
        // Creates a new ConcatMapSubscriber for each subscription, so subscribers share no
        // operator state; maxConcurrency goes before prefetch and the error mode goes last.
        source.subscribe(new ConcatMapSubscriber(subscriber, function, i, i2, this.errorMode));
    }
}
