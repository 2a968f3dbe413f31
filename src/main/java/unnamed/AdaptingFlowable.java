package unnamed;

/**
 * Subscribes the source with each downstream subscriber wrapped in a ForwardingObserver, which
 * hides the upstream from it.
 */
public final class AdaptingFlowable<T> extends FlowableBase<T, T> {
  public AdaptingFlowable(Publisher<T> source) {
    super(source);
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    source.subscribe(new ForwardingObserver<T>(s));
  }
}
