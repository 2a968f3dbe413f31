package unnamed;

/** Entry points of the IO copy. */
public final class Streams {
  private Streams() {
  }

  /**
   * Each call wraps source in a new BufferedSourceImpl.
   */
  public static BufferedSourceImpl buffer(Source2 source) {
    return new BufferedSourceImpl(source);
  }
}
