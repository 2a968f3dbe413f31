package unnamed;

/** Converts a value from one type to another, such as a response body to an object. */
public interface Converter<F, T> {
  /**
   * F is the type taken, T the type returned.
   */
  T convert(F value);
}
