package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Defers provider.get() until invoke, calling it again on every invocation.
 */
public final class LazyValueProvider extends ArityLambda implements Function0<ProvidedValue> {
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
