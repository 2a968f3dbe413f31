/*
 * Clock whose wall time and elapsed time both always read zero; use the shared INSTANCE.
 */
package unnamed;

public final class ZeroClock implements Clock {
  public static final ZeroClock INSTANCE = new ZeroClock();

  @Override public long currentTimeMillis() {
    return 0L;
  }

  @Override public long elapsedRealtime() {
    return 0L;
  }
}
