// Stand-in for the AppLovin SDK's MaxAdListener: told of a full-screen ad's load, display, click and hide.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int errorCode);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, int errorCode);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);
}
