package unnamed;

import java.io.IOException;

/** One HTTP exchange, run once: now, or in the background with a callback. */
public interface Call {
  CallRequest request();

  /**
   * Blocks the calling thread until the response arrives or the call fails.
   */
  HttpResponse execute() throws IOException;

  void enqueue(ResponseCallback responseCallback);

  void cancel();

  boolean isCanceled();
}
