package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/** Adapts calls so that their callbacks run on an executor. */
public final class ExecutorCallAdapter implements CallAdapter<Object, ServiceCall<?>> {
  public final Executor callbackExecutor;

  public ExecutorCallAdapter(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override public Type getType() {
    // Object: this adapter does not narrow the response type.
    return Object.class;
  }

  @Override public ServiceCall<?> convert(ServiceCall<Object> call) {
    // A new wrapper per call; callbacks of the wrapped call go through callbackExecutor.
    return new ExecutorCall<>(callbackExecutor, call);
  }
}
