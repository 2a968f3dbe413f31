// Stand-in for the com.google.android.gms.ads SDK's InterstitialAd: loads an interstitial of an ad unit and shows it through its listener.
package com.google.android.gms.ads;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Without an ad unit id the load fails. */
    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(new LoadAdError());
        }
    }

    /** Opens the loaded ad, which makes its impression; the user clicks it, leaving the app, and closes it. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Unlike the SDK, show fakes the click and close at once.
        adListener.onAdOpened();

        adListener.onAdImpression();

        adListener.onAdLeftApplication();

        adListener.onAdClosed();
    }
}
