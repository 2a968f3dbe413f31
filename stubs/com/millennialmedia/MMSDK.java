// Stand-in for the MillennialMedia SDK's MMSDK: starts the SDK.
package com.millennialmedia;

public final class MMSDK {
    private static boolean initialized;

    private MMSDK() {
    }

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
