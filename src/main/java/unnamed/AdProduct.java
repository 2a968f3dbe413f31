package unnamed;

/**
 * The product an ad request is for: the primary ad, or a shadow copy requested beside it.
 */
public enum AdProduct {
    /**
     * AdRequest.empty leaves the product null instead of picking either.
     */
    PRIMARY,
    SHADOW
}
