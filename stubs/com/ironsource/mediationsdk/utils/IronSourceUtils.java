// Stand-in for the IronSource SDK's IronSourceUtils: tells the SDK's version.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    private static final String SDK_VERSION = "1.0";

    private IronSourceUtils() {
    }

    public static String getSDKVersion() {
        // A fixed string; the real SDK reports its own version.
        return SDK_VERSION;
    }
}
