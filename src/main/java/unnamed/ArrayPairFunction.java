/*
 * Adapts a two-argument BiFunction into a Function that takes an Object array, casting the two
 * elements without checks.
 */
package unnamed;

public final class ArrayPairFunction<T1, T2, R> implements Function<Object[], R> {
    public final BiFunction<? super T1, ? super T2, ? extends R> function;

    public ArrayPairFunction(BiFunction<? super T1, ? super T2, ? extends R> biFunction) {
        this.function = biFunction;
    }

    public R apply(Object[] array) {
        if (array.length == 2) {
            return function.apply((T1) array[0], (T2) array[1]);
        }
        // Any other length fails; a three-element array gives "Array of size 2 expected but got
        // 3".
        throw new IllegalArgumentException("Array of size 2 expected but got " + array.length);
    }
}
