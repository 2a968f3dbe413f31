// Stand-in for the AppLovin SDK's MaxRewardedAd: loads and shows a rewarded ad of an ad unit through its listener.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd ad;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId) {
        MaxRewardedAd instance = instances.get(adUnitId);
        if (instance == null) {
            instance = new MaxRewardedAd(adUnitId);

            instances.put(adUnitId, instance);
        }
        return instance;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ad != null;
    }

    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId, MaxInterstitialAd.ERROR_NO_AD);
            return;
        }
        ad = new MaxAd();

        listener.onAdLoaded(ad);
    }

    /** Displays the loaded ad, plays its video to the end, takes the user's click, pays the reward and hides it. */
    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        if (shown == null) {
            listener.onAdDisplayFailed(null, MaxInterstitialAd.ERROR_NO_AD);
            return;
        }
        listener.onAdDisplayed(shown);

        listener.onRewardedVideoStarted(shown);

        // Every show reports a click here; the real SDK reports one only when the user taps.
        listener.onAdClicked(shown);

        listener.onRewardedVideoCompleted(shown);

        listener.onUserRewarded(shown, new MaxReward());

        listener.onAdHidden(shown);
    }
}
