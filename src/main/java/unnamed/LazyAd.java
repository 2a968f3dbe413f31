/*
 * Zero-argument function that asks the provider for an AdPayload on every invoke and casts the
 * untyped result.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyAd extends Lambda<AdPayload> implements Function0<AdPayload> {

    public final Provider provider;

    public LazyAd(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final AdPayload invoke() {
        return (AdPayload) this.provider.get();
    }
}
