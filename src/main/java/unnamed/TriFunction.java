/*
 * Function of three arguments of separate types producing one result.
 */
package unnamed;

public interface TriFunction<T1, T2, T3, R> {

    R apply(T1 t, T2 u, T3 x);
}
