package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Turns a parsed ad into an entry of the ad cache: kept under its session's cache key until its
 * time to live has passed.
 */
public final class AdLoader {
    public final Clock clock;
    public final long ttlMillis;

    public AdLoader(Clock clock, long ttlMillis) {
        this.clock = clock;
        this.ttlMillis = ttlMillis;
    }

    public AdLoader(Clock clock) {
        // The default time to live is one hour, 3,600,000 ms.
        this(clock, TimeUnit.HOURS.toMillis(1));
    }

    public final AdCacheEntry createCachedAd(AdSession session, AdResponsePayload payload) {
        // Expiry is an absolute time: read at clock 1,000 with the default, the entry expires at
        // 3,601,000.
        return new AdCacheEntry(AdCacheKeys.keyFor(session), payload, clock.currentTimeMillis() + ttlMillis);
    }
}
