package unnamed;

/**
 * A config value by its key.
 */
public interface ConfigSource {
    String getKey();

    /**
     * Typed as Object, so the reader must know or check the real type.
     */
    Object getValue();
}
