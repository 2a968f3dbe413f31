package unnamed;

/** Emits the values of successful responses and signals unsuccessful ones as errors. */
public final class ResultSingle<T> extends Flowable2<T> {

  public final Flowable2<Response<T>> source;

  public ResultSingle(Flowable2<Response<T>> source) {
    this.source = source;
  }

  /**
   * Each subscriber gets its own ResultObserver, so the terminated flag is per subscription.
   */
  @Override public void subscribeActual(Subscriber<? super T> s) {
    source.subscribe(new ResultObserver<T>(s));
  }
}
