/*
 * Function0 adapter over an injected Provider: each invoke calls provider.get() and casts the
 * result to DebugSettings, with no caching here.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdIdLazyProvider extends Lambda<DebugSettings> implements Function0<DebugSettings> {
    public final Provider provider;

    public AdIdLazyProvider(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final DebugSettings invoke() {
        return (DebugSettings) provider.get();
    }
}
