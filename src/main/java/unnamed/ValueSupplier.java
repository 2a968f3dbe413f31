/*
 * Kotlin zero-argument function that returns whatever the wrapped Provider gives on each invoke,
 * cast to ProvidedValue.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda<ProvidedValue> implements Function0<ProvidedValue> {
    public final Provider provider;

    public ValueSupplier(Provider provider) {
        // Arity 0 matches Function0.
        super(0);
        this.provider = provider;
    }

    @Override
    public final ProvidedValue invoke() {
        return (ProvidedValue) this.provider.get();
    }
}
