package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/** Runs callbacks on the thread that delivers them, and adapts calls to do so. */
public enum DirectExecutor implements Executor, CallAdapter<Object, ServiceCall<?>> {
  INSTANCE;

  @Override public void execute(Runnable command) {
    // Runs inline on the caller's thread, so an exception reaches the caller.
    command.run();
  }

  @Override public Type getType() {
    return Object.class;
  }

  @Override public ServiceCall<?> convert(ServiceCall<Object> call) {
    return new ExecutorCall<>(this, call);
  }
}
