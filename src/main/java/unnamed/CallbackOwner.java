package unnamed;

/** Hands a call's outcome to its callback on the call's executor. */
public final class CallbackOwner<T> implements ServiceCallback<T> {
  public final ExecutorCall<T> call;
  public final ServiceCallback<T> responseCallback;

  public CallbackOwner(ExecutorCall<T> call, ServiceCallback<T> responseCallback) {
    this.call = call;
    this.responseCallback = responseCallback;
  }

  @Override public void onResponse(ServiceCall<T> delegate, Response<T> response) {
    // Runs the callback on call's executor instead of the thread that finished the call.
    call.executor.execute(new AsyncCallRunnable(this, response));
  }

  @Override public void onFailure(ServiceCall<T> delegate, Throwable t) {
    // Failures are handed over on the same executor as responses.
    call.executor.execute(new FailureNotifier(this, t));
  }
}
