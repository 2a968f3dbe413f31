/*
 * Kotlin no-argument function that returns provider.get() cast to ItemKey on each invoke, without
 * caching the result.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemLambda extends Lambda<ItemKey> implements Function0<ItemKey> {
    public final Provider provider;

    public ItemLambda(Provider provider) {
        super(0);
        this.provider = provider;
    }

    public final ItemKey invoke() {
        return (ItemKey) provider.get();
    }
}
