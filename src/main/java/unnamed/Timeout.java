package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * How long an operation may take: a timeout for each wait and an absolute deadline, each one
 * optional. Zero means no timeout.
 */
public class Timeout {
  /** A timeout that is never reached and ignores what is set on it. */
  public static final Timeout NONE = new Timeout() {
    @Override public Timeout timeout(long timeout, TimeUnit unit) {
      return this;
    }

    @Override public Timeout deadline(long deadlineNanoTime) {
      return this;
    }

    @Override public void throwIfReached() {
    }
  };

  private boolean hasDeadline;
  private long deadlineNanoTime;
  private long timeoutNanos;

  public Timeout timeout(long timeout, TimeUnit unit) {
    // Zero is allowed and means no timeout; only negative values throw.
    if (timeout < 0) throw new IllegalArgumentException("timeout < 0: " + timeout);
    timeoutNanos = unit.toNanos(timeout);
    return this;
  }

  public long timeoutNanos() {
    return timeoutNanos;
  }

  public boolean hasDeadline() {
    return hasDeadline;
  }

  /** The deadline on the {@link System#nanoTime()} clock. */
  public long deadlineNanos() {
    // Throws when no deadline is set, including after clearDeadline.
    if (!hasDeadline) throw new IllegalStateException("No deadline");
    return deadlineNanoTime;
  }

  public Timeout deadline(long deadlineNanoTime) {
    this.hasDeadline = true;
    this.deadlineNanoTime = deadlineNanoTime;
    return this;
  }

  public Timeout clearTimeout() {
    timeoutNanos = 0;
    return this;
  }

  public Timeout clearDeadline() {
    hasDeadline = false;
    return this;
  }

  /** Throws if the thread was interrupted or the deadline has passed. */
  public void throwIfReached() throws InterruptedIOException {
    if (Thread.interrupted()) {
      // interrupted() clears the flag; it is set again so callers up the stack still see the
      // interrupt.
      Thread.currentThread().interrupt();
      throw new InterruptedIOException("interrupted");
    }
    // Compared by subtraction, which stays right when System.nanoTime wraps past Long.MAX_VALUE.
    if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
      throw new InterruptedIOException("deadline reached");
    }
  }
}
