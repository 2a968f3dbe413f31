package com.dralatec.traceback;

/**
 * Told when an ad the SDK tracks is displayed and closed.
 */
public interface AdListener {
    /**
     * Both callbacks get the provider name and the ad's type.
     */
    void adDisplayed(String provider, Advertising.AdType adType);

    void adClosed(String provider, Advertising.AdType adType);
}
