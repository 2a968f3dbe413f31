/*
 * Kotlin zero-argument function returning the provider's object cast to Condition, calling
 * provider.get on every invoke without caching.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyConditionSupplier extends Lambda<Condition> implements Function0<Condition> {
    public final Provider supplier;

    public LazyConditionSupplier(Provider provider) {
        super(0);
        this.supplier = provider;
    }

    @Override
    public final Condition invoke() {
        // A non-Condition value throws ClassCastException here.
        return (Condition) this.supplier.get();
    }
}
