/*
 * Immutable value object describing one ad cache lookup: a URL, an inventory type, a number of
 * entries wanted and two flags. All five fields are set once in the constructor. equals, hashCode
 * and toString cover the same five fields, so two requests built from equal arguments compare
 * equal and hash alike.
 */
package unnamed;

public final class AdCacheRequest {
    public final String adCacheUrl;
    public final InventoryType adInventoryType;
    public final int requestedCacheEntries;
    public final boolean isPrefetchRequest;
    public final boolean shouldEmitCacheLookupMetric;

    public final String getAdCacheUrl() {
        return adCacheUrl;
    }

    public final InventoryType getAdInventoryType() {
        return adInventoryType;
    }

    public final int getRequestedCacheEntries() {
        return requestedCacheEntries;
    }

    public final boolean shouldEmitCacheLookupMetric() {
        return shouldEmitCacheLookupMetric;
    }

    public final boolean isPrefetchRequest() {
        return isPrefetchRequest;
    }

    public AdCacheRequest(String adCacheUrl, InventoryType adInventoryType, int requestedCacheEntries, boolean isPrefetchRequest, boolean shouldEmitCacheLookupMetric) {
        this.adCacheUrl = adCacheUrl;
        this.adInventoryType = adInventoryType;
        this.requestedCacheEntries = requestedCacheEntries;
        this.isPrefetchRequest = isPrefetchRequest;
        this.shouldEmitCacheLookupMetric = shouldEmitCacheLookupMetric;
    }

    public String toString() {
        return "AdCacheRequest(adCacheUrl=" + adCacheUrl + ", adInventoryType=" + adInventoryType + ", requestedCacheEntries=" + requestedCacheEntries + ", isPrefetchRequest=" + isPrefetchRequest + ", shouldEmitCacheLookupMetric=" + shouldEmitCacheLookupMetric + ")";
    }

    /**
     * Folds the five fields in declaration order with a multiplier of 31, counting a null
     * reference as 0 and each boolean as 1 or 0. Example: null URL and type, 2 entries, prefetch
     * true and metric false give ((0*31+2)*31+1)*31+0 = 1953.
     */
    public int hashCode() {
        int urlHash = adCacheUrl != null ? adCacheUrl.hashCode() : 0;
        int result = urlHash * 31;
        InventoryType inventoryType = adInventoryType;
        result = (((result + (inventoryType != null ? inventoryType.hashCode() : 0)) * 31 + requestedCacheEntries) * 31 + (isPrefetchRequest ? 1 : 0)) * 31;
        return result + (shouldEmitCacheLookupMetric ? 1 : 0);
    }

    /**
     * Returns true at once for the same instance. Otherwise the other object must be an
     * AdCacheRequest whose URL and inventory type match through EqualityHelper.equal, and whose
     * entry count and both flags are identical.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdCacheRequest) {
                AdCacheRequest request = (AdCacheRequest) other;
                if (EqualityHelper.equal(adCacheUrl, request.adCacheUrl) && EqualityHelper.equal(adInventoryType, request.adInventoryType)) {
                    if (requestedCacheEntries == request.requestedCacheEntries && isPrefetchRequest == request.isPrefetchRequest && shouldEmitCacheLookupMetric == request.shouldEmitCacheLookupMetric) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
