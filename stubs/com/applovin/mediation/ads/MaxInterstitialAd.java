// Stand-in for the AppLovin SDK's MaxInterstitialAd: loads and shows an interstitial of an ad unit through its listener.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    /** The error code of a load without an ad unit id and of a show before a load. */
    public static final int ERROR_NO_AD = 1;

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId, ERROR_NO_AD);
            return;
        }
        ad = new MaxAd();

        listener.onAdLoaded(ad);
    }

    /** Displays the loaded ad, takes the user's click and hides it; each load shows once. */
    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        if (shown == null) {
            listener.onAdDisplayFailed(null, ERROR_NO_AD);
            return;
        }
        listener.onAdDisplayed(shown);

        // Every show reports a click here; the real SDK reports one only on a tap.
        listener.onAdClicked(shown);

        listener.onAdHidden(shown);
    }
}
