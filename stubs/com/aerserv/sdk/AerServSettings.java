// Stand-in for the AerServ SDK's AerServSettings: the site id the SDK was started with.
package com.aerserv.sdk;

public final class AerServSettings {
    private static String siteId;

    private AerServSettings() {
    }

    public static void setSiteId(String id) {
        siteId = id;
    }

    public static String getSiteId() {
        return siteId;
    }
}
