// Stand-in for the Inneractive SDK's InneractiveAdManager: tells the SDK's version.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private static final String VERSION = "1.0";

    private InneractiveAdManager() {
    }

    public static String getVersion() {
        // A fixed version, unlike the SDK's own.
        return VERSION;
    }
}
