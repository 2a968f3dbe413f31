package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The HTTP copy's shared constants and helpers. */
public final class EmptyArrays {
  /**
   * Zero-length, so it cannot change and one instance serves every caller.
   */
  public static final Object[] EMPTY = new Object[0];

  private EmptyArrays() {
  }

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /** Formats with the US locale, so thread names do not depend on the default locale. */
  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }

  /**
   * Reads {@code source} to its end within {@code timeout}, dropping the bytes. Returns false if
   * that failed or took too long; the source's own deadline is restored either way.
   */
  public static boolean discard(Source2 source, int timeout, TimeUnit unit) {
    long now = System.nanoTime();
    Timeout sourceTimeout = source.timeout();
    // Time left on the existing deadline; MAX_VALUE marks that there was none.
    long originalDuration = sourceTimeout.hasDeadline()
        ? sourceTimeout.deadlineNanos() - now : Long.MAX_VALUE;
    // The tighter limit wins: a deadline 2 s away with a 5 s timeout stays 2 s.
    sourceTimeout.deadline(now + Math.min(originalDuration, unit.toNanos(timeout)));
    try {
      Buffer skipBuffer = new Buffer();
      while (source.read(skipBuffer, 8192) != -1) {
        // Bytes are dropped each round, so memory stays within one 8192-byte read.
        skipBuffer.clear();
        sourceTimeout.throwIfReached();
      }
      return true;
    } catch (Exception e) {
      if (e instanceof IOException) return false;
      // Exceptions other than IOException escape unchecked instead of returning false.
      throw IoUtil.sneakyThrow(e);
    } finally {
      // The source's original deadline, or its lack of one, is put back.
      if (originalDuration == Long.MAX_VALUE) {
        sourceTimeout.clearDeadline();
      } else {
        sourceTimeout.deadline(now + originalDuration);
      }
    }
  }
}
