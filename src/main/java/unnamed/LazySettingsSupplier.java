/*
 * Kotlin zero-argument function returning provider.get() cast to Settings; each invoke asks the
 * provider again, and a wrong type throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazySettingsSupplier extends Lambda<Settings> implements Function0<Settings> {
    public final Provider supplier;

    public LazySettingsSupplier(Provider provider) {
        super(0);
        this.supplier = provider;
    }

    @Override
    public final Settings invoke() {
        return (Settings) supplier.get();
    }
}
