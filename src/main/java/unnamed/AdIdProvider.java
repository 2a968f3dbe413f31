package unnamed;

/**
 * Provides ad identifiers for the user.
 */
public interface AdIdProvider {
    /**
     * Gets the user-specific ad identifier.
     *
     * @return the user ad ID
     */
    String getUserAdId();
}
