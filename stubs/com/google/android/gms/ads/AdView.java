// Stand-in for the com.google.android.gms.ads SDK's AdView: a banner of an ad unit; a load shows it through its listener.
package com.google.android.gms.ads;

public class AdView {
    private String adUnitId;
    private AdListener adListener;

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Loads the banner, which then makes its impression; without an ad unit id the load fails. */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            adListener.onAdFailedToLoad(new LoadAdError());
            return;
        }
        // Called at once here, unlike the SDK.
        adListener.onAdLoaded();

        adListener.onAdImpression();
    }
}
