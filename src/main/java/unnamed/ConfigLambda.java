/*
 * Kotlin no-argument function that returns provider.get() cast to ConfigSnapshot on every invoke,
 * so any caching depends on the provider.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigLambda extends Lambda<ConfigSnapshot> implements Function0<ConfigSnapshot> {
    public final Provider provider;

    public ConfigLambda(Provider provider) {
        super(0);
        this.provider = provider;
    }

    public final ConfigSnapshot invoke() {
        return (ConfigSnapshot) provider.get();
    }
}
