/*
 * Zero-argument function that calls get on the held provider at every invoke and casts the result
 * to ProvidedService; any other type throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda<ProvidedService> implements Function0<ProvidedService> {

    public final Provider provider;

    public ProviderLambda(final Provider provider) {
        super(0);

        this.provider = provider;
    }

    @Override
    public final ProvidedService invoke() {
        return (ProvidedService)this.provider.get();
    }
}
