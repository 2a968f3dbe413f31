// Stand-in for the Tapjoy SDK's Tapjoy: connects the SDK with an SDK key.
package com.tapjoy;

public final class Tapjoy {
    private static String sdkKey;

    private Tapjoy() {
    }

    public static void connect(String key) {
        // Connects at once, unlike Tapjoy, whose connect finishes asynchronously.
        sdkKey = key;
    }

    public static boolean isConnected() {
        return sdkKey != null;
    }
}
