/*
 * Zero-argument Kotlin function that calls the wrapped javax.inject Provider on each invoke and
 * casts the result to Dependency. AdProvider passes these to LazyKt.lazy.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFunction extends Lambda implements Function0 {
    public final Provider provider;

    public ProviderFunction(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Dependency invoke() {
        return (Dependency) provider.get();
    }
}
