// Stand-in for the Heyzap SDK's BannerAdView: a banner that loads and tells its listener.
package com.heyzap.sdk.ads;

public class BannerAdView {
    private HeyzapAds.BannerListener bannerListener;

    public void setBannerListener(HeyzapAds.BannerListener listener) {
        bannerListener = listener;
    }

    /** Before the SDK has started the load is an error; a banner loads, then is clicked. */
    public void load() {
        if (HeyzapAds.config == null) {
            bannerListener.onAdError(this, new HeyzapAds.BannerError());
            return;
        }
        bannerListener.onAdLoaded(this);
        bannerListener.onAdClicked(this);
    }
}
