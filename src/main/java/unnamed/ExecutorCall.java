package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Delegating call that also holds an executor.
 */
public final class ExecutorCall<T> implements sw<T> {
  public final Executor executor;
  public final sw<T> delegate;

  public ExecutorCall(Executor executor, sw<T> delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  /**
   * The delegate receives a wrapper built from this call and the callback, not the callback
   * itself.
   */
  @Override public void a(final vw<T> callback) {
    Checks.checkNotNull(callback, "callback == null");
    delegate.a(new CallbackOwner<>(this, callback));
  }

  @Override public boolean c() {
    return delegate.c();
  }

  @Override public Response<T> b() throws IOException {
    return delegate.b();
  }

  @Override public void cancel() {
    delegate.cancel();
  }

  /**
   * The copy clones the delegate but shares the same executor instance.
   */
  @Override public sw<T> clone() {
    return new ExecutorCall<>(executor, delegate.clone());
  }

}
