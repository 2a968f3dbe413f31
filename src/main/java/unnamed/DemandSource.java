package unnamed;

/**
 * Who supplied an ad: the ad server itself, or a demand partner through it. The wire value is the
 * declaration index.
 */
public enum DemandSource {
    SNAP,
    PETRA;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Unknown values are taken as the ad server's own demand. */
        public final DemandSource fromValue(int value) {
            // Index 1 gives PETRA; 0, negatives and indexes past the end give SNAP.
            return value > 0 && value < values().length ? values()[value] : SNAP;
        }
    }
}
