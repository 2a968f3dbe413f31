package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies a stream of bytes.
 */
public interface Source2 extends Closeable {
  /**
   * Removes at least 1, and up to {@code byteCount} bytes from this source and appends them to
   * {@code sink}. Returns the number of bytes read, or -1 if this source is exhausted.
   */
  long read(Buffer sink, long byteCount);

  /** Returns the timeout for this source. */
  Timeout timeout();

  /**
   * Closes this source and releases the resources held by this source.
   */
  @Override
  void close() throws IOException;
}
