package unnamed;

import java.io.InterruptedIOException;

/** One HTTP/2 stream as its readers see it: its window accounting and how it ended. */
public final class ReportKeys {
  public final FrameWriter writer;
  public final int streamId;
  /** Bytes read on this stream that no window update has acknowledged yet. */
  public long unacknowledgedBytes;
  public final TimeoutWatchdog timeout = new TimeoutWatchdog(this);
  /** Why the stream ended abnormally, or null. */
  public ErrorCode errorCode;

  public ReportKeys(FrameWriter writer, int streamId) {
    this.writer = writer;
    this.streamId = streamId;
  }

  /** Ends the stream with {@code code}, telling the peer and waking the waiting readers. */
  public void closeWith(ErrorCode code) {
    synchronized (this) {
      // Only the first code counts; later calls return without a second reset.
      if (errorCode != null) return;
      errorCode = code;
      notifyAll();
    }
    // The reset is written outside the lock, so a slow writer does not hold up readers
    // synchronizing on the stream.
    writer.writeReset(streamId, code);
  }

  /** Waits until something about the stream changes; an interrupt fails the wait. */
  public void waitForStatusChange() {
    try {
      // The caller must hold this stream's monitor, or wait throws IllegalMonitorStateException.
      wait();
    } catch (InterruptedException e) {
      // Restores the interrupt flag before reporting the interrupt as an InterruptedIOException.
      Thread.currentThread().interrupt();
      throw IoUtil.sneakyThrow(new InterruptedIOException());
    }
  }

  /** Cancels the stream once its reader is gone, unless it has already ended. */
  public void cancelIfNeeded() {
    // Does nothing once the stream has an error code, since closeWith returns early.
    closeWith(ErrorCode.CANCEL);
  }
}
