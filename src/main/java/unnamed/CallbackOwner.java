package unnamed;

/** Hands a call's outcome to its callback on the call's executor. */
public final class CallbackOwner<T> implements vw<T> {
  public final ExecutorCall<T> call;
  public final vw<T> responseCallback;

  public CallbackOwner(ExecutorCall<T> call, vw<T> responseCallback) {
    this.call = call;
    this.responseCallback = responseCallback;
  }

  @Override public void onResponse(sw<T> delegate, Response<T> response) {
    call.executor.execute(new AsyncCallRunnable(this, response));
  }

  @Override public void onFailure(sw<T> delegate, Throwable t) {
    call.executor.execute(new FailureNotifier(this, t));
  }
}
