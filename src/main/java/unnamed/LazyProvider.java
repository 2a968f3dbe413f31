/*
 * Wraps a javax.inject Provider as a zero-argument Kotlin function; each invoke calls
 * provider.get() and casts the result to InjectedComponent, keeping nothing itself.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyProvider extends Lambda<InjectedComponent> implements Function0<InjectedComponent> {
    public final Provider provider;

    public LazyProvider(Provider  provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final InjectedComponent invoke() {
        return (InjectedComponent) this.provider.get();
    }
}
