// Stand-in for the Heyzap SDK's HeyzapAds: starts the SDK with a publisher id; holds the listener types of its ads.
package com.heyzap.sdk.ads;

public final class HeyzapAds {
    private static final String VERSION = "1.0";

    /** The started SDK's settings, or null before start. */
    public static Config config;

    private HeyzapAds() {
    }

    public static void start(String publisherId) {
        config = new Config(publisherId);
    }

    public static String getVersion() {
        return VERSION;
    }

    public static final class Config {
        public final String publisherId;

        Config(String publisherId) {
            this.publisherId = publisherId;
        }
    }

    public static class BannerError {
    }

    public static class BannerOptions {
    }

    public interface BannerListener {
        void onAdLoaded(BannerAdView banner);

        void onAdClicked(BannerAdView banner);

        void onAdError(BannerAdView banner, BannerError error);
    }

    public interface OnStatusListener {
        void onAvailable(String tag);

        void onFailedToFetch(String tag);

        void onShow(String tag);

        void onClick(String tag);

        void onHide(String tag);

        void onFailedToShow(String tag);

        void onAudioStarted();

        void onAudioFinished();
    }
}
