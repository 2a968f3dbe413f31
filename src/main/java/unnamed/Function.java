/*
 * Single-method mapping from an input T to a result R.
 */
package unnamed;

public interface Function<T, R> {
    R apply(T t);
}
