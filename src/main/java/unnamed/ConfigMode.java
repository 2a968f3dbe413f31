package unnamed;

/**
 * Where the SDK takes its configuration from.
 */
public enum ConfigMode implements ConfigEnum<ConfigMode> {
    /**
     * The only constant, so every reader of ConfigMode gets DEFAULT.
     */
    DEFAULT
}
