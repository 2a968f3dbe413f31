package unnamed;

import java.io.IOException;

/** An HTTP/2 stream was reset. */
public final class StreamException extends IOException {
  public final ErrorCode errorCode;

  /**
   * The message carries the code after "stream was reset: "; errorCode keeps it readable too.
   */
  public StreamException(ErrorCode errorCode) {
    super("stream was reset: " + errorCode);
    this.errorCode = errorCode;
  }
}
