/*
 * Adapts a javax.inject Provider to a Kotlin zero-argument function and casts whatever get returns
 * to T unchecked, so a value of the wrong type fails only where the result is used.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFunction<T> extends Lambda<T> implements Function0<T> {
    public final Provider provider;

    public ProviderFunction(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final T invoke() {
        // Calls get() on every invoke with no caching.
        return (T) this.provider.get();
    }
}
