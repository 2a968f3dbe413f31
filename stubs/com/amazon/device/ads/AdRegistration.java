// Stand-in for the Amazon SDK's AdRegistration: the app key the SDK was started with and the SDK's version.
package com.amazon.device.ads;

public final class AdRegistration {
    /**
     * A fixed string, unlike the SDK.
     */
    private static final String VERSION = "1.0";
    private static String appKey;

    private AdRegistration() {
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    static boolean isRegistered() {
        return appKey != null;
    }

    public static String getVersion() {
        return VERSION;
    }
}
