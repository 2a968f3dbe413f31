package unnamed;

/**
 * What an ad request is about: the product asked for, the scope's metadata, the story it is logged
 * under and the ad unit's id.
 */
public final class AdMetadata {
    public final AdProduct adProduct;
    public final String scopeMetadata;
    public final String loggingStoryId;
    public final String adUnitId;

    public AdMetadata(AdProduct adProduct, String scopeMetadata, String loggingStoryId, String adUnitId) {
        this.adProduct = adProduct;
        this.scopeMetadata = scopeMetadata;
        this.loggingStoryId = loggingStoryId;
        this.adUnitId = adUnitId;
    }

    public final AdProduct getAdProduct() {
        return adProduct;
    }

    public final String getScopeMetadata() {
        return scopeMetadata;
    }

    public final String getLoggingStoryId() {
        return loggingStoryId;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdMetadata)) {
            return false;
        }
        AdMetadata that = (AdMetadata) other;
        // All four fields count for equality, the same four hashCode uses. Products are enum
        // constants, so == compares them.
        return adProduct == that.adProduct && EqualityHelper.equal(scopeMetadata, that.scopeMetadata)
                && EqualityHelper.equal(loggingStoryId, that.loggingStoryId) && EqualityHelper.equal(adUnitId, that.adUnitId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(adProduct, scopeMetadata, loggingStoryId, adUnitId);
    }

    @Override
    public String toString() {
        // Shows only the product and the unit id, so two unequal metadata can print alike.
        return "AdMetadata(adProduct=" + adProduct + ", adUnitId=" + adUnitId + ")";
    }
}
