package unnamed;

/**
 * Sets up ad serving once the ad kit is registered, handed to the registerer; the register job
 * calls none of it.
 */
public final class AdInitializer {
}
