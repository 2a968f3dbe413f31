package unnamed;

/**
 * An ad kept in the ad cache (a cached ad, the slot a response was served from): its cache key,
 * the parsed ad and when it expires.
 */
public final class AdCacheEntry {
    public final String cacheKey;
    public final AdResponsePayload payload;
    public final long expirationTimestamp;

    public AdCacheEntry(String cacheKey, AdResponsePayload payload, long expirationTimestamp) {
        this.cacheKey = cacheKey;
        this.payload = payload;
        this.expirationTimestamp = expirationTimestamp;
    }

    public final String getCacheKey() {
        return cacheKey;
    }

    public final AdResponsePayload getPayload() {
        return payload;
    }

    public final long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    @Override
    public String toString() {
        // The payload is left out, so logging an entry shows only its key and expiry, not the
        // parsed ad.
        return "AdCacheEntry(cacheKey=" + cacheKey + ", expirationTimestamp=" + expirationTimestamp + ")";
    }
}
