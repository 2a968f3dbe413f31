/*
 * Zero-argument Kotlin function that calls get on the held Provider at each invoke and casts the
 * result to AdResponseMapper, so no mapper is obtained until invoke runs; whether calls share one
 * instance is up to the Provider.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSupplier2 extends Lambda<AdResponseMapper> implements Function0<AdResponseMapper> {
    public final Provider $mapperLazy;

    public ProviderSupplier2(Provider lazyValue) {
        super(0);
        this.$mapperLazy = lazyValue;
    }

    @Override
    public final AdResponseMapper invoke() {
        return (AdResponseMapper) this.$mapperLazy.get();
    }
}
