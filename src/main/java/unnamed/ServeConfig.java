package unnamed;

/**
 * How ads are served: the switches for URL parameters, re-initialising on 409 and throttling
 * after 429 (with when the last 429 came), and the network timeouts of the requests.
 */
public final class ServeConfig {
    public final boolean urlModifications;
    public final boolean reInitOn409;
    public final boolean serve429Throttle;
    /**
     * Counted in hours, unlike the millisecond and second values beside it.
     */
    public final long throttleHours;
    public final long networkTimeoutSeconds;
    /**
     * Volatile so a timestamp set on one thread is seen by readers on others.
     */
    public volatile long serve429Timestamp;
    /** How long the cookies of web-view ads live: a day. */
    public volatile long dpaCookieTtlMillis = 86_400_000L;

    public ServeConfig(boolean urlModifications, boolean reInitOn409, boolean serve429Throttle, long throttleHours,
            long networkTimeoutSeconds) {
        this.urlModifications = urlModifications;
        this.reInitOn409 = reInitOn409;
        this.serve429Throttle = serve429Throttle;
        this.throttleHours = throttleHours;
        this.networkTimeoutSeconds = networkTimeoutSeconds;
    }

    public final boolean enableUrlModifications() {
        return urlModifications;
    }

    public final boolean enableReInitOn409() {
        return reInitOn409;
    }

    public final boolean enableServe429Throttle() {
        return serve429Throttle;
    }

    public final long get429ThrottleHours() {
        return throttleHours;
    }

    public final long getServe429Timestamp() {
        return serve429Timestamp;
    }

    public final void setServe429Timestamp(long timestamp) {
        serve429Timestamp = timestamp;
    }

    /**
     * Every request timeout below reads the same networkTimeoutSeconds.
     */
    public final long getDynamicAdServeNetworkRequestTimeoutInSeconds() {
        return networkTimeoutSeconds;
    }

    public final long getMultiAuctionAdNetworkRequestTimeoutSeconds() {
        return networkTimeoutSeconds;
    }

    public final long getDPACookieTTLMillis() {
        return dpaCookieTtlMillis;
    }

    /**
     * Batch requests for discover ads are always off, whatever the config.
     */
    public final boolean useBatchRequestForDiscoverAd() {
        return false;
    }

    public final long getDiscoverAdBatchNetworkRequestTimeoutSeconds() {
        return networkTimeoutSeconds;
    }

    public final long getPublisherAdServeNetworkRequestTimeoutSeconds() {
        return networkTimeoutSeconds;
    }
}
