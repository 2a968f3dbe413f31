package unnamed;

/** Argument checks of the service-call copy. */
public final class Checks {
  private Checks() {
  }

  /**
   * Returns object unchanged, so the check can sit inside an expression.
   */
  public static <T> T checkNotNull(T object, String message) {
    if (object == null) throw new NullPointerException(message);
    return object;
  }
}
