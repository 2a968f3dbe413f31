// Stand-in for the Heyzap SDK's HeyzapAds: only its type and nested types are used.
package com.heyzap.sdk.ads;

public class HeyzapAds {

    public static class BannerError {
    }

    public interface BannerListener {
        void onAdClicked(BannerAdView bannerAdView);

        void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError);
    }

    public static class BannerOptions {
    }

    public interface OnStatusListener {
        void onAudioFinished();

        void onAudioStarted();

        void onAvailable(String name);

        void onClick(String name);

        void onFailedToFetch(String name);

        void onFailedToShow(String name);

        void onHide(String name);

        void onShow(String name);
    }
}
