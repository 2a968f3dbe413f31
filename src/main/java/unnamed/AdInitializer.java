package unnamed;

/**
 * Sets the ad-serving side going once the ad kit has registered.
 */
public interface AdInitializer {
}
