// Stand-in for the Mintegral SDK's MIntegralSDK: starts the SDK with an app id.
package com.mintegral.msdk;

public final class MIntegralSDK {
    private static final String SDK_VERSION = "1.0";
    private static String appId;

    private MIntegralSDK() {
    }

    public static void init(String id) {
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
