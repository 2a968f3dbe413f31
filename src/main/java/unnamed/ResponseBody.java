package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import okhttp3.MediaType;

/** The body of a response, read once from its source. */
public class ResponseBody implements Closeable {
  private final MediaType contentType;
  private final long contentLength;
  private final BufferedSource source;

  public ResponseBody(MediaType contentType, long contentLength, BufferedSource source) {
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.source = source;
  }

  public MediaType contentType() {
    return contentType;
  }

  /** The number of bytes, or -1 if unknown. */
  public long contentLength() {
    return contentLength;
  }

  public BufferedSource source() {
    return source;
  }

  public byte[] bytes() {
    // Reads the source; the doc above allows one read, by bytes or by string, not both.
    return source.readByteArray();
  }

  /** The body decoded with the charset of its content type, or UTF-8. */
  public String string() {
    // No content type, or one without a charset, decodes as UTF-8.
    Charset charset = contentType != null
        ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
    return source.readString(charset);
  }

  @Override public void close() {
    try {
      // Close failures are swallowed, so close never throws and cannot mask another exception in a
      // finally block.
      source.close();
    } catch (IOException ignored) {
    }
  }
}
