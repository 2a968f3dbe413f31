/*
 * No-argument function that fetches an ItemKey from an injected Provider on every call.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSupplier extends Lambda<ItemKey> implements Function0<ItemKey> {
    public final Provider provider;

    public ProviderSupplier(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ItemKey invoke() {
        // The provider is untyped, so a value of another type fails here with a
        // ClassCastException.
        return (ItemKey)this.provider.get();
    }
}
