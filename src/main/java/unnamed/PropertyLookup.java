package unnamed;

/**
 * Reads a system property.
 */
public final class PropertyLookup implements Function<String, String> {
    @Override
    public String apply(String key) {
        // Returns null when the property is unset; a null key throws.
        return System.getProperty(key);
    }
}
