/*
 * Wraps an injected Provider as a no-argument function; each invocation calls get() again and
 * casts the result to ProvidedValue.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueProvider extends Lambda<ProvidedValue> implements Function0<ProvidedValue> {
    public final Provider provider;

    public LazyValueProvider(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ProvidedValue invoke() {
        return (ProvidedValue) this.provider.get();
    }
}
