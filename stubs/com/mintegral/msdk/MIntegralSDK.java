// Stand-in for the Mintegral SDK's MIntegralSDK: starts the SDK with an app id.
package com.mintegral.msdk;

public final class MIntegralSDK {
    private static String appId;

    private MIntegralSDK() {
    }

    public static void init(String id) {
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
