package unnamed;

import java.io.IOException;

/** Source that applies an {@link AsyncTimeout} around reads from and closing of another source. */
public class TimeoutSource implements Source2 {
  public final AsyncTimeout timeout;
  public final Source2 source;

  public TimeoutSource(AsyncTimeout timeout, Source2 source) {
    this.timeout = timeout;
    this.source = source;
  }

  @Override public long read(Buffer sink, long byteCount) {
    boolean throwOnTimeout = false;
    // exit(boolean) always runs. It receives true only when the wrapped call returned normally,
    // and an IOException is passed through exit(e) instead.
    timeout.enter();
    try {
      long result = source.read(sink, byteCount);
      throwOnTimeout = true;
      return result;
    } catch (Throwable e) {
      // read does not declare IOException, but the wrapped source may still throw it.
      throw sneakyThrow(e instanceof IOException ? timeout.exit((IOException) e) : e);
    } finally {
      timeout.exit(throwOnTimeout);
    }
  }

  @Override public void close() throws IOException {
    boolean throwOnTimeout = false;
    timeout.enter();
    try {
      source.close();
      throwOnTimeout = true;
    } catch (IOException e) {
      throw timeout.exit(e);
    } finally {
      timeout.exit(throwOnTimeout);
    }
  }

  @Override public Timeout timeout() {
    return timeout;
  }

  @Override public String toString() {
    return "AsyncTimeout.source(" + source + ")";
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
