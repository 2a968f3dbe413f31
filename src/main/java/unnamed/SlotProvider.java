package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad cache across sessions: ads kept under their cache key, handed out once each in the order
 * they were put, while they have not expired. Expired ads are dropped when a lookup meets them.
 */
public final class SlotProvider {
    public final Clock clock;
    public final Map<String, List<AdCacheEntry>> entries = new LinkedHashMap<>();

    public SlotProvider(Clock clock) {
        this.clock = clock;
    }

    /**
     * Appends each ad under its key in the given order. Duplicates are kept, and keys keep their
     * first-put order.
     */
    public final synchronized void putAll(List<AdCacheEntry> cachedAds) {
        for (AdCacheEntry cachedAd : cachedAds) {
            List<AdCacheEntry> kept = entries.get(cachedAd.getCacheKey());
            if (kept == null) {
                kept = new ArrayList<>();
                entries.put(cachedAd.getCacheKey(), kept);
            }
            kept.add(cachedAd);
        }
    }

    /** Takes up to the requested number of live entries for the request's key out of the cache. */
    public final synchronized AdCacheQueryResult query(AdCacheRequest request) {
        // Each visited entry is removed, live or expired, so an ad is handed out at most once.
        // Entries after the requested count stay.
        List<AdCacheEntry> found = new ArrayList<>();
        Long lastExpired = null;
        List<AdCacheEntry> kept = entries.get(request.getAdCacheUrl());
        if (kept != null) {
            long now = clock.currentTimeMillis();
            for (Iterator<AdCacheEntry> it = kept.iterator(); it.hasNext() && found.size() < request.getRequestedCacheEntries(); ) {
                AdCacheEntry entry = it.next();
                it.remove();
                // An ad whose expiry equals now already counts as expired.
                if (entry.getExpirationTimestamp() <= now) {
                    // Holds the expiry of the last expired ad seen during this query.
                    lastExpired = entry.getExpirationTimestamp();
                } else {
                    found.add(entry);
                }
            }
        }
        // For example, 3 requested and 1 live found gives 2 misses. The reason is EXPIRED if any
        // expired ad was met, NO_ENTRY otherwise, and null when nothing is missing.
        int misses = request.getRequestedCacheEntries() - found.size();
        CacheMissReason reason = misses == 0 ? null : lastExpired != null ? CacheMissReason.EXPIRED : CacheMissReason.NO_ENTRY;
        return new AdCacheQueryResult(found, found.size(), misses, reason, lastExpired);
    }

    /**
     * Goes through the synchronized query, so it also removes the entries it returns.
     */
    public final List<AdCacheEntry> find(AdCacheRequest request) {
        return query(request).getQueriedEntries();
    }
}
