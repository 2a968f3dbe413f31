package unnamed;

/**
 * Implementations decide when the value is computed and whether calls return the same object.
 */
public interface Lazy<T> {

  /**
   * Gets the lazy value.
   */
  T getValue();
}
