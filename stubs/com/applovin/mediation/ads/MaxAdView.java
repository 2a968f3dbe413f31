// Stand-in for the AppLovin SDK's MaxAdView: a banner of an ad unit; a load displays it through its listener.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** Loads and displays a banner; the user clicks it, it expands to full screen and collapses back. */
    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId, MaxInterstitialAd.ERROR_NO_AD);
            return;
        }
        // Synchronous here; MAX loads asynchronously and calls back later.
        MaxAd ad = new MaxAd();

        listener.onAdLoaded(ad);

        listener.onAdDisplayed(ad);

        listener.onAdClicked(ad);

        listener.onAdExpanded(ad);

        listener.onAdCollapsed(ad);
    }
}
