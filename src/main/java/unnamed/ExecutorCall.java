/*
 * Wraps another ServiceCall: execute, cancel and isCanceled pass straight through, while enqueue
 * wraps the non-null callback in a CallbackOwner bound to this call.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Delegating call that also holds an executor.
 */
public final class ExecutorCall<T> implements ServiceCall<T> {
  public final Executor executor;
  public final ServiceCall<T> delegate;

  public ExecutorCall(Executor executor, ServiceCall<T> delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override public void enqueue(final ServiceCallback<T> callback) {
    Checks.checkNotNull(callback, "callback == null");
    delegate.enqueue(new CallbackOwner<>(this, callback));
  }

  @Override public boolean isCanceled() {
    return delegate.isCanceled();
  }

  @Override public Response<T> execute() throws IOException {
    return delegate.execute();
  }

  @Override public void cancel() {
    delegate.cancel();
  }

  @Override public ServiceCall<T> clone() {
    // The copy clones the delegate but shares the same executor.
    return new ExecutorCall<>(executor, delegate.clone());
  }

}
