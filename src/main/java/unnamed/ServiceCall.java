package unnamed;

import java.io.IOException;

/**
 * A call of a service method: run it now with {@link #execute()}, or in the background with
 * {@link #enqueue}.
 */
public interface ServiceCall<T> extends Cloneable {
  /** Runs the call in the background and hands its outcome to {@code callback}. */
  void enqueue(ServiceCallback<T> callback);

  /** Runs the call now and returns its response. */
  Response<T> execute() throws IOException;

  /** True once the call was canceled. */
  boolean isCanceled();

  /**
   * After this, isCanceled returns true.
   */
  void cancel();

  /** A new call of the same method with the same arguments, which has not run yet. */
  ServiceCall<T> clone();
}
