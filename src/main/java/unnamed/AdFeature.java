package unnamed;

/**
 * A feature of the SDK that debug settings can switch.
 */
public enum AdFeature {
}
