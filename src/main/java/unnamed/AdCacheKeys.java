package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The keys requests are kept under: a session's ad unit, and "_shadow" after it for a shadow
 * request, so requests for one ad unit share pending requests and cached ads.
 */
public abstract class AdCacheKeys {
    public static String keyFor(AdSession session) {
        // Ad unit "u1" gives "u1", or "u1_shadow" for a shadow session, so shadow requests never
        // share a key with normal ones.
        return session.getAdUnit().getId() + (session.isShadow() ? "_shadow" : "");
    }

    /** A lookup of the ad cache for the session; bits 1 and 2 of mask ask for one entry, no prefetch. */
    public static AdCacheRequest keyForWithDefaults(AdSession session, int requestedCacheEntries, boolean isPrefetchRequest,
            boolean shouldEmitCacheLookupMetric, int mask, DefaultConstructorMarker marker) {
        // Mask 6 gives a lookup for exactly 1 entry that is not a prefetch, whatever was passed.
        // The second argument is always null.
        return new AdCacheRequest(keyFor(session), null, (mask & 2) != 0 ? 1 : requestedCacheEntries,
                (mask & 4) == 0 && isPrefetchRequest, shouldEmitCacheLookupMetric);
    }
}
