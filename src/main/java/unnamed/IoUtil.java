package unnamed;

/** Checks and throws shared by the buffers, sources and sinks. */
public final class IoUtil {
  private IoUtil() {
  }

  /** Throws if {@code offset} and {@code byteCount} do not lie within an array of {@code size}. */
  public static void checkOffsetAndCount(long size, long offset, long byteCount) {
    // The OR is negative if either value is; comparing size - offset keeps offset + byteCount from
    // overflowing. Size 10, offset 4, count 7 throws.
    if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
    }
  }

  /** Throws {@code thrown} without declaring its checked type. */
  @SuppressWarnings("unchecked")
  public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
