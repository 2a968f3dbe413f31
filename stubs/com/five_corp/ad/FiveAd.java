// Stand-in for the Five SDK's FiveAd: the started SDK, with its config.
package com.five_corp.ad;

public final class FiveAd {
    private static final String SDK_VERSION = "1.0";
    private static FiveAd singleton;

    private final FiveAdConfig config;

    private FiveAd(FiveAdConfig config) {
        this.config = config;
    }

    public static void initialize(FiveAdConfig config) {
        singleton = new FiveAd(config);
    }

    /** The started SDK, or null before initialize. */
    public static FiveAd getSingleton() {
        return singleton;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
