package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs calls in the background and keeps the ones in flight. */
public final class Dispatcher {
  /**
   * A cached pool has no cap on threads and reuses idle ones.
   */
  private final ExecutorService executorService = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "OkHttp Dispatcher");
    // Daemon threads do not keep the JVM alive once other threads end.
    thread.setDaemon(true);
    return thread;
  });
  private final Deque<AsyncCall> runningAsyncCalls = new ArrayDeque<>();

  public synchronized void enqueue(AsyncCall call) {
    runningAsyncCalls.add(call);
    executorService.execute(call);
  }

  public synchronized void finished(AsyncCall call) {
    // A call finished twice or never enqueued fails here.
    if (!runningAsyncCalls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
  }
}
