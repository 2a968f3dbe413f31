package unnamed;

/**
 * The inventory an ad is requested for: the ads between stories played one after another, the
 * ads of the discover feed, and an interstitial shown on its own.
 */
public enum InventoryType {
    AUTO_ADVANCE,
    DISCOVER,
    /**
     * Shown on its own, not between stories or in the feed.
     */
    INTERSTITIAL
}
