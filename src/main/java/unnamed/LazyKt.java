package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the package's lazies: synchronized, run once.
 */
public abstract class LazyKt {
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // The initializer runs once, on first read; later reads reuse the value.
        return new SafeLazy<T>(initializer, null);
    }
}
