package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Bytes arrive through receiveData on one thread and leave through read on another. The buffers
 * and the flags are guarded by the connection monitor, which is also the object waiters block on.
 */
public final class FlowSource implements Source2 {

  public final ReportKeys connection;

  /** Buffer to receive data from the network. */
  public final Buffer receiveBuffer;

  /** Buffer with the received data ready to be read. */
  public final Buffer readBuffer;

  /** Maximum number of bytes to buffer from the network. */
  public final long windowSize;

  /** True if the caller has closed this stream. */
  public boolean closed;

  /** True once the stream is finished; data received afterwards is discarded. */
  public boolean finished;

  /**
   * Creates a Source that buffers at most {@code maxByteCount} bytes. Receiving more than that
   * closes the connection with a flow control error.
   */
  public FlowSource(ReportKeys connection, long maxByteCount) {
    this.connection = connection;
    this.receiveBuffer = new Buffer();
    this.readBuffer = new Buffer();
    this.windowSize = maxByteCount;
  }

  /**
   * Receives {@code byteCount} bytes from {@code in} into the read buffer. Bytes that would
   * overflow the window or arrive after the stream is finished are discarded.
   */
  public void receiveData(BufferedSource in, long byteCount) {
    // Callers must not hold the connection lock, because the network read below can block and
    // would stall every reader synchronized on the connection.
    assert (!Thread.holdsLock(connection));

    while (byteCount > 0) {
      boolean finished;
      boolean flowControlError;
      synchronized (connection) {
        finished = this.finished;
        // The window covers bytes not yet taken by the reader plus the incoming ones. With a
        // window of 100, 60 bytes unread and 50 arriving, 110 exceeds 100 and the connection is
        // closed.
        flowControlError = byteCount + readBuffer.size() > windowSize;
      }

      // If the peer sends more data than we can handle, discard bytes and close the connection.
      if (flowControlError) {
        in.skip(byteCount);
        connection.closeWith(ErrorCode.FLOW_CONTROL_ERROR);
        return;
      }

      // Discard data received after the stream is finished.
      if (finished) {
        in.skip(byteCount);
        return;
      }

      // This read runs outside the lock so a slow network does not block readers.
      long read = in.read(receiveBuffer, byteCount);
      if (read == -1) throw sneakyThrow(new EOFException());
      byteCount -= read;

      // Move the received data to the read buffer so the reader can read it.
      synchronized (connection) {
        // Readers wait only while the read buffer is empty, so a wake-up is needed only on the
        // empty-to-non-empty change.
        boolean wasEmpty = readBuffer.size() == 0;
        readBuffer.writeAll(receiveBuffer);
        if (wasEmpty) {
          connection.notifyAll();
        }
      }
    }
  }

  /** Returns the number of bytes that were consumed, or -1 if this source is exhausted. */
  @Override public long read(Buffer sink, long byteCount) {
    if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);

    long read;
    synchronized (connection) {
      // Waiting comes before the status check, so a close or an error that ends the wait is thrown
      // rather than reported as end of stream.
      waitForWindow();
      checkStatus();

      // An empty buffer after the wait, with no close or error, means the stream finished.
      if (readBuffer.size() == 0) return -1; // This source is exhausted.

      // Move some bytes from the buffer to the caller to read right now.
      read = readBuffer.read(sink, Math.min(byteCount, readBuffer.size()));
      connection.unacknowledgedBytes += read;
      // A window update is sent once half the peer's initial window is unacknowledged. With 65535
      // the threshold is 32767, because of integer division.
      if (connection.unacknowledgedBytes >= connection.writer.peerSettings.getWindowSize() / 2) {
        connection.writer.windowUpdate(connection.streamId, connection.unacknowledgedBytes);
        connection.unacknowledgedBytes = 0;
      }
    }

    // Acknowledge the bytes at the connection level as well.
    synchronized (connection.writer) {
      connection.writer.unacknowledgedBytes += read;
      if (connection.writer.unacknowledgedBytes
          >= connection.writer.peerSettings.getWindowSize() / 2) {
        connection.writer.windowUpdate(0, connection.writer.unacknowledgedBytes);
        connection.writer.unacknowledgedBytes = 0;
      }

      return read;
    }
  }

  @Override public Timeout timeout() {
    return connection.timeout;
  }

  /** Waits until bytes are available to return in {@link #read}. */
  public void waitForWindow() {
    // The wait runs inside the timeout so a blocked read can time out. The finally block leaves
    // the timeout even when the wait throws.
    connection.timeout.enter();
    try {
      while (readBuffer.size() == 0 && !finished && !closed && connection.errorCode == null) {
        connection.waitForStatusChange();
      }
    } finally {
      connection.timeout.checkTimeout();
    }
  }

  /**
   * Returns normally if a stream can proceed as normal. Otherwise it throws an exception
   * indicating why the stream cannot proceed as normal.
   */
  public void checkStatus() {
    // A local close is checked first, so it is reported as "stream closed" even when an error code
    // is also set.
    if (closed) {
      throw sneakyThrow(new IOException("stream closed"));
    } else if (connection.errorCode != null) {
      throw sneakyThrow(new StreamException(connection.errorCode));
    }
  }

  /** Marks this source closed, discards the readable data and wakes up waiting readers. */
  @Override public void close() {
    // Buffered data is dropped and waiters are woken under the lock, so a blocked read sees closed
    // right away.
    synchronized (connection) {
      closed = true;
      readBuffer.clear();
      connection.notifyAll();
    }
    connection.cancelIfNeeded();
  }

  /** Throws {@code thrown} without declaring its checked type. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
