/*
 * Callable and Function that ignore any input and always return the value given at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable<T, U> implements Callable<U>, Function<T, U> {

    public final U value;

    public ConstantCallable(U value) {
        this.value = value;
    }

    @Override
    public U apply(final T t) {
        return value;
    }

    @Override
    public U call() {
        return value;
    }
}
