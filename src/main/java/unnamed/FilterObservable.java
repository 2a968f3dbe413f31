/*
 * Flow operator that subscribes to the upstream source once per downstream subscriber, each time
 * through a new FilterSubscriber built with the same shared predicate.
 */
package unnamed;

public final class FilterObservable<T> extends FlowableBase<T, T> {

  public final Predicate<? super T> predicate;

  public FilterObservable(Publisher<T> source, Predicate<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    this.source.subscribe(new FilterSubscriber<T>(s, predicate));
  }
}
