package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that a watchdog thread enforces while an operation runs: between {@link #enter()} and
 * {@link #exit()}, once the timeout or the deadline passes, the watchdog calls {@link #timedOut()},
 * which may for example close the socket that the operation is blocked on.
 */
public class AsyncTimeout extends Timeout {
  /**
   * One daemon thread serves every timeout and never keeps the process alive. A slow timedOut
   * delays all the others.
   */
  private static final ScheduledExecutorService WATCHDOG =
      Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Okio Watchdog");
        thread.setDaemon(true);
        return thread;
      });

  private ScheduledFuture<?> pending;

  public final synchronized void enter() {
    // Catches a second enter only when the first one scheduled a task.
    if (pending != null) throw new IllegalStateException("Unbalanced enter/exit");
    long timeoutNanos = timeoutNanos();
    if (timeoutNanos == 0 && !hasDeadline()) return;
    // A zero timeout with a deadline waits until the deadline. With a 5 s timeout and a deadline 2
    // s away, it waits 2 s, and a past deadline fires at once.
    long waitNanos = timeoutNanos != 0 ? timeoutNanos : Long.MAX_VALUE;
    if (hasDeadline()) waitNanos = Math.min(waitNanos, deadlineNanos() - System.nanoTime());
    pending = WATCHDOG.schedule(this::timedOut, Math.max(0, waitNanos), TimeUnit.NANOSECONDS);
  }

  /** Returns true if the timeout was reached before this exit. */
  public final synchronized boolean exit() {
    ScheduledFuture<?> entered = pending;
    if (entered == null) return false;
    pending = null;
    // cancel fails once timedOut has started, and that counts as reaching the timeout.
    return !entered.cancel(false);
  }

  /** Exits, and throws the timeout exception if the timeout was reached and {@code throwOnTimeout}. */
  public final void exit(boolean throwOnTimeout) {
    if (exit() && throwOnTimeout) throw IoUtil.sneakyThrow(newTimeoutException(null));
  }

  /** Exits, and returns {@code cause} or, if the timeout was reached, a timeout exception for it. */
  public final IOException exit(IOException cause) {
    return exit() ? newTimeoutException(cause) : cause;
  }

  public IOException newTimeoutException(IOException cause) {
    InterruptedIOException e = new InterruptedIOException("timeout");
    if (cause != null) e.initCause(cause);
    return e;
  }

  /** Called on the watchdog thread when the timeout is reached. */
  public void timedOut() {
  }
}
