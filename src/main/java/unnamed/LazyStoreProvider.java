/*
 * Wraps a javax.inject Provider as a zero-argument Kotlin function; each invoke calls
 * provider.get() and casts the result to InjectedStore, keeping nothing itself.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyStoreProvider extends Lambda<InjectedStore> implements Function0<InjectedStore> {
    public final Provider provider;

    public LazyStoreProvider(Provider  provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final InjectedStore invoke() {
        return (InjectedStore) this.provider.get();
    }
}
