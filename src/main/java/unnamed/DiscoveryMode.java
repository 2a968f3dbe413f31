package unnamed;

/**
 * How discover content is browsed.
 */
public enum DiscoveryMode {
    /**
     * DISCOVER is declared first, so it has ordinal 0.
     */
    DISCOVER,
    AUTO_ADVANCE
}
