package unnamed;

import java.io.IOException;

/** Keeps the last read failure of the sources that report to it. */
public class ReadOwner {
  /**
   * Holds only the latest failure; null until one is stored.
   */
  public IOException lastError;
}
