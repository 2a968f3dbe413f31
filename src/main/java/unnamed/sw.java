package unnamed;

import java.io.IOException;

/** A call of a service method: run it now with {@link #b()}, or in the background with {@link #a}. */
public interface sw<T> extends Cloneable {
  /** Runs the call in the background and hands its outcome to {@code callback}. */
  void a(vw<T> callback);

  /** Runs the call now and returns its response. */
  Response<T> b() throws IOException;

  /** True once the call was canceled. */
  boolean c();

  void cancel();

  /** A new call of the same method with the same arguments, which has not run yet. */
  sw<T> clone();
}
