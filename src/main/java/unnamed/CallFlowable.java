package unnamed;

/**
 * Runs a copy of a service call for each subscriber and emits its response, then completes; a
 * failure to get one is the error. Disposing cancels the call.
 */
public final class CallFlowable<T> extends Flowable2<Response<T>> {
  public final ServiceCall<T> originalCall;

  public CallFlowable(ServiceCall<T> originalCall) {
    this.originalCall = originalCall;
  }

  @Override public void subscribeActual(Subscriber<? super Response<T>> downstream) {
    // Makes a copy for each subscriber, so each subscription runs its own exchange.
    ServiceCall<T> call = originalCall.clone();
    Disposable disposable = new Disposable() {
      @Override public void dispose() {
        call.cancel();
      }

      @Override public boolean isDisposed() {
        return call.isCanceled();
      }
    };
    downstream.onSubscribe(disposable);
    // Set just before onComplete. An error after that point goes to Plugins.onError, because
    // downstream has already terminated.
    boolean terminated = false;
    try {
      Response<T> response = call.execute();
      // Checked after execute, so a subscriber that disposed in the meantime gets no signal.
      if (!disposable.isDisposed()) downstream.onNext(response);
      if (!disposable.isDisposed()) {
        terminated = true;
        downstream.onComplete();
      }
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      if (terminated) {
        Plugins.onError(t);
      } else if (!disposable.isDisposed()) {
        try {
          downstream.onError(t);
        } catch (Throwable inner) {
          Exceptions.throwIfFatal(inner);
          // If onError itself throws, both errors go to the global handler together.
          Plugins.onError(new CompositeException(t, inner));
        }
      }
    }
  }
}
