/*
 * Kotlin zero-argument function that builds a new ConfigSnapshot from the config source, its key
 * and its value on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigSupplier extends Lambda<ConfigSnapshot> implements Function0<ConfigSnapshot> {
    public final ConfigSource config;

    public ConfigSupplier(ConfigSource e) {
        super(0);
        config = e;
    }

    @Override
    public final ConfigSnapshot invoke() {
        return new ConfigSnapshot(config, config.getKey(), config.getValue());
    }
}
