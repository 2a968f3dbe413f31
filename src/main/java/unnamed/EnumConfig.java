package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The configuration of a config enum's constant: the values attached to it by key, in the order
 * attached, and its owner.
 */
public final class EnumConfig<T extends Enum<T> & ConfigEnum<T>> {
    public final ConfigEnum<T> config;
    public final String owner;
    /**
     * Keeps attach order; a repeated key overwrites the value but keeps its first position.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EnumConfig(ConfigEnum<T> config, String owner) {
        this.config = config;
        this.owner = owner;
    }

    /** Bit 2 of the mask leaves the owner at its default, none. */
    public EnumConfig(ConfigEnum<T> config, String owner, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 (binary 10) means owner was left out, so null replaces the passed value.
        this(config, (mask & 2) != 0 ? null : owner);
    }

    /**
     * Each with method returns this so calls chain.
     */
    public final EnumConfig<T> withValue(String key, Enum<?> value) {
        values.put(key, value);
        return this;
    }

    public final EnumConfig<T> withString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public final EnumConfig<T> withFlag(String key, boolean value) {
        values.put(key, value);
        return this;
    }
}
