package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class TimeoutWatchdog extends AsyncTimeout {

  public final ReportKeys connection;

  public TimeoutWatchdog(ReportKeys connection) {
    this.connection = connection;
  }

  @Override public IOException newTimeoutException(IOException cause) {
    SocketTimeoutException ioe = new SocketTimeoutException("timeout");
    // A cause is attached only when one is given.
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }

  @Override public void timedOut() {
    // A timeout closes the whole connection with CANCEL, not just one stream.
    connection.closeWith(ErrorCode.CANCEL);
  }

  /** Leaves the timeout and throws a timeout exception if it elapsed. */
  public void checkTimeout() {
    // Must follow enter(). exit() returns true when the timeout elapsed, and the exception then
    // has no cause.
    if (exit()) throw sneakyThrow(newTimeoutException(null));
  }

  /** Throws {@code thrown} without declaring its checked type. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
