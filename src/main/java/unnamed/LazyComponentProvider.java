/*
 * Wraps an injection Provider as a zero-argument Kotlin function; each invoke asks the provider
 * again and casts the result to ProvidedComponent.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyComponentProvider extends Lambda<ProvidedComponent> implements Function0<ProvidedComponent> {
    public final Provider provider;

    public LazyComponentProvider(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ProvidedComponent invoke() {
        return (ProvidedComponent) provider.get();
    }
}
