package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Receives a stream of bytes; each call may fail with an IOException. */
public interface Sink extends Closeable, Flushable {
  /** Removes {@code byteCount} bytes from {@code source} and appends them to this. */
  void write(Buffer source, long byteCount) throws IOException;

  /**
   * Pushes any buffered bytes through to where this sink writes.
   */
  @Override void flush() throws IOException;

  /**
   * The timeout that bounds the blocking calls on this sink.
   */
  Timeout timeout();

  @Override void close() throws IOException;
}
