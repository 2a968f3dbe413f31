package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Predicate<T> {
    boolean test(T t);
}
