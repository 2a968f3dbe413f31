/*
 * Timeout that passes every call to a replaceable delegate and returns its results unchanged,
 * including the Timeout returned by the setters.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
  public Timeout delegate;

  /**
   * The delegate may never be null; both the constructor and setDelegate throw
   * IllegalArgumentException for it.
   */
  public ForwardingTimeout(Timeout delegate) {
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }

  public final Timeout delegate() {
    return delegate;
  }

  /**
   * Swaps the target for later calls and returns this for chaining. Settings already made on the
   * old delegate stay with it.
   */
  public final ForwardingTimeout setDelegate(Timeout delegate) {
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
    return this;
  }

  @Override public Timeout timeout(long timeout, TimeUnit unit) {
    return delegate.timeout(timeout, unit);
  }

  @Override public long timeoutNanos() {
    return delegate.timeoutNanos();
  }

  @Override public boolean hasDeadline() {
    return delegate.hasDeadline();
  }

  @Override public long deadlineNanos() {
    return delegate.deadlineNanos();
  }

  @Override public Timeout deadline(long duration) {
    return delegate.deadline(duration);
  }

  @Override public Timeout clearTimeout() {
    return delegate.clearTimeout();
  }

  @Override public Timeout clearDeadline() {
    return delegate.clearDeadline();
  }

  @Override public void throwIfReached() throws InterruptedIOException {
    delegate.throwIfReached();
  }
}
