package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An ad source's entry for a request, under its key: the request's session and data, and once
 * the ad server has answered, the parsed ad (or null), its result state, tracking context and
 * cache entry, and how many items it holds.
 */
public final class AdEntry {
    public final String key;
    public final AdEntryData data;
    public AdResponsePayload responsePayload;
    public final AdSession session;
    /**
     * Fixed at construction, unlike responsePayload, which is set once the response arrives.
     */
    public final AdResponsePayload prefetch;
    public AdResultState resultState;
    public AdTrackContext adTrackContext;
    /**
     * Final; a different cache origin needs a new entry from copyWithDefaults.
     */
    public final boolean fromCache;
    public AdCacheEntry adCacheEntry;
    public Integer itemCount;
    public final String scopeMetadata;
    public final AdProduct adProduct;
    public final String loggingStoryId;
    public final ViewContext viewContext;
    /**
     * Null from both shortcut constructors; only the full constructor or a copy can set it.
     */
    public final Long createdTimestamp;
    public final String requestId;

    public AdEntry(String key, AdEntryData data, AdResponsePayload responsePayload, AdSession session,
            AdResponsePayload prefetch, AdResultState resultState, AdTrackContext adTrackContext, boolean fromCache,
            AdCacheEntry adCacheEntry, Integer itemCount, String scopeMetadata, AdProduct adProduct,
            String loggingStoryId, ViewContext viewContext, Long createdTimestamp, String requestId) {
        this.key = key;
        this.data = data;
        this.responsePayload = responsePayload;
        this.session = session;
        this.prefetch = prefetch;
        this.resultState = resultState;
        this.adTrackContext = adTrackContext;
        this.fromCache = fromCache;
        this.adCacheEntry = adCacheEntry;
        this.itemCount = itemCount;
        this.scopeMetadata = scopeMetadata;
        this.adProduct = adProduct;
        this.loggingStoryId = loggingStoryId;
        this.viewContext = viewContext;
        this.createdTimestamp = createdTimestamp;
        this.requestId = requestId;
    }

    /** An entry for the session, under the session's id. */
    public AdEntry(AdSession session) {
        // The key is the session id, and the product and view context come from the session.
        // Everything a response fills starts null.
        this(session.getId(), null, null, session, null, null, null, false, null, null, null,
                session.getAdMetadata().getAdProduct(), null, session.getViewContext(), null, null);
    }

    /** A new entry for a request: bit 3 of mask leaves it not from the cache, bit 7 gives no request id. */
    public static AdEntry createWithDefaults(String key, AdSession session, AdEntryData data, boolean fromCache,
            String scopeMetadata, AdProduct adProduct, String loggingStoryId, String requestId, int mask,
            DefaultConstructorMarker marker) {
        // Mask 136 gives an entry that is not from the cache and has no request id. The view
        // context always comes from the session, and the response fields start null.
        return new AdEntry(key, data, null, session, null, null, null, (mask & 8) == 0 && fromCache, null, null,
                scopeMetadata, adProduct, loggingStoryId, session.getViewContext(), null,
                (mask & 128) != 0 ? null : requestId);
    }

    /** The Kotlin copy with defaults: bit i of mask keeps field i of entry. */
    public static AdEntry copyWithDefaults(AdEntry entry, String key, AdEntryData data, AdResponsePayload responsePayload,
            AdSession session, AdResponsePayload prefetch, AdResultState resultState, AdTrackContext adTrackContext,
            boolean fromCache, AdCacheEntry adCacheEntry, Integer itemCount, String scopeMetadata, AdProduct adProduct,
            String loggingStoryId, ViewContext viewContext, Long createdTimestamp, String requestId, int mask,
            DefaultConstructorMarker marker) {
        // Mask 65535 gives a field-for-field copy of entry. Mask 65503 (all bits but 32) keeps
        // everything from entry except resultState, which comes from the argument. The copy holds
        // the same references as the old entry; nothing is deep-copied.
        return new AdEntry((mask & 1) != 0 ? entry.key : key, (mask & 2) != 0 ? entry.data : data,
                (mask & 4) != 0 ? entry.responsePayload : responsePayload, (mask & 8) != 0 ? entry.session : session,
                (mask & 16) != 0 ? entry.prefetch : prefetch, (mask & 32) != 0 ? entry.resultState : resultState,
                (mask & 64) != 0 ? entry.adTrackContext : adTrackContext, (mask & 128) != 0 ? entry.fromCache : fromCache,
                (mask & 256) != 0 ? entry.adCacheEntry : adCacheEntry, (mask & 512) != 0 ? entry.itemCount : itemCount,
                (mask & 1024) != 0 ? entry.scopeMetadata : scopeMetadata, (mask & 2048) != 0 ? entry.adProduct : adProduct,
                (mask & 4096) != 0 ? entry.loggingStoryId : loggingStoryId,
                (mask & 8192) != 0 ? entry.viewContext : viewContext,
                (mask & 16384) != 0 ? entry.createdTimestamp : createdTimestamp,
                (mask & 32768) != 0 ? entry.requestId : requestId);
    }

    public final String getKey() {
        return key;
    }

    public final AdSession getSession() {
        return session;
    }

    public final AdEntryData getData() {
        return data;
    }

    public final AdResponsePayload getPrefetch() {
        return prefetch;
    }

    public final ViewContext getViewContext() {
        return viewContext;
    }

    public final AdResponsePayload getResponsePayload() {
        return responsePayload;
    }

    public final void setResponsePayload(AdResponsePayload responsePayload) {
        this.responsePayload = responsePayload;
    }

    public final AdResultState getResultState() {
        return resultState;
    }

    public final void setResultState(AdResultState resultState) {
        this.resultState = resultState;
    }

    public final void setAdTrackContext(AdTrackContext adTrackContext) {
        this.adTrackContext = adTrackContext;
    }

    public final AdCacheEntry getAdCacheEntry() {
        return adCacheEntry;
    }

    public final void setAdCacheEntry(AdCacheEntry adCacheEntry) {
        this.adCacheEntry = adCacheEntry;
    }

    /**
     * Boxed into the Integer field, which stays null until this is called.
     */
    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public String toString() {
        // Prints only the key, session and result state; the data and payloads are left out.
        return "AdEntry(key=" + key + ", session=" + session + ", resultState=" + resultState + ")";
    }
}
