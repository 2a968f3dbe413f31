/*
 * Lookup table from a DiscoveryMode ordinal to a case number: DISCOVER gives 1, AUTO_ADVANCE gives
 * 2, and any other constant 0.
 */
package unnamed;

public abstract class DiscoveryModeMapping {

    public static final int[] discoveryModeCases = new int[DiscoveryMode.values().length];

    static {
        discoveryModeCases[DiscoveryMode.DISCOVER.ordinal()] = 1;
        discoveryModeCases[DiscoveryMode.AUTO_ADVANCE.ordinal()] = 2;
    }
}
