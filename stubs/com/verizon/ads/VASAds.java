// Stand-in for the Verizon SDK's VASAds: starts the SDK with a site id.
package com.verizon.ads;

public final class VASAds {
    private static String siteId;

    private VASAds() {
    }

    public static void initialize(String id) {
        siteId = id;
    }

    public static String getSiteId() {
        return siteId;
    }

    public static boolean isInitialized() {
        return siteId != null;
    }
}
