package unnamed;

/**
 * The group a feature belongs to.
 */
public enum FeatureGroup {
    /**
     * The only constant, so any non-null group is SNAP_ADS.
     */
    SNAP_ADS
}
