package unnamed;

import java.io.IOException;

/** Forwarding source that records the last read failure on its owner. */
public class RecordingSource extends ForwardingSource {
  public final ReadOwner owner;

  public RecordingSource(ReadOwner rs, Source2 source) {
    super(source);
    this.owner = rs;
  }

  @Override public long read(Buffer sink, long byteCount) {
    try {
      return super.read(sink, byteCount);
    } catch (Throwable e) {
      // read does not declare IOException, but the wrapped source may still throw it.
      if (e instanceof IOException) {
        // Only IOExceptions are recorded, and each one replaces the last. Every throwable is then
        // rethrown unchanged.
        owner.lastError = (IOException) e;
      }
      throw sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
