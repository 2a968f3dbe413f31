/*
 * For each downstream subscriber, subscribes a new DistinctSubscriber to the upstream source,
 * handing it the key selector and comparer; all per-item decisions are made in that subscriber,
 * not here.
 */
package unnamed;

public final class ObservableDistinct<T, K> extends FlowableBase<T, T> {
    public final Function<? super T, K> keySelector;
    public final BiPredicate<? super K, ? super K> comparer;

    public ObservableDistinct(Publisher<T> publisher, Function<? super T, K> function, BiPredicate<? super K, ? super K> biPredicate) {
        super(publisher);
        this.keySelector = function;
        this.comparer = biPredicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new DistinctSubscriber<>(subscriber, this.keySelector, this.comparer));
    }
}
