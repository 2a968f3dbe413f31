// Stand-in for the AppLovin SDK's AppLovinInterstitialAd: makes the dialog that shows interstitials.
package com.applovin.adview;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create() {
        return new AppLovinInterstitialAdDialog();
    }
}
