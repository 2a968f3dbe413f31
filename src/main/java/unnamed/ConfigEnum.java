package unnamed;

/**
 * An enum whose constants are keys of the SDK's configuration.
 */
public interface ConfigEnum<T extends Enum<T>> {
}
