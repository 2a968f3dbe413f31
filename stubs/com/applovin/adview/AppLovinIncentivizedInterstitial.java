// Stand-in for the AppLovin SDK's AppLovinIncentivizedInterstitial: shows an incentivized ad and reports its reward.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;
import java.util.Map;

public class AppLovinIncentivizedInterstitial {
    private final AppLovinAd ad;

    public AppLovinIncentivizedInterstitial(AppLovinAd ad) {
        this.ad = ad;
    }

    /** Plays the ad; an ad that is not incentivized earns no reward and the user is said to decline it. */
    public void show(AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener videoPlaybackListener,
                     AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        if (!AppLovinAdType.INCENTIVIZED.equals(ad.getType())) {
            rewardListener.userDeclinedToViewAd(ad);
            return;
        }
        // All callbacks fire at once here; the SDK waits on playback and the user.
        displayListener.adDisplayed(ad);

        videoPlaybackListener.videoPlaybackBegan(ad);

        clickListener.adClicked(ad);

        videoPlaybackListener.videoPlaybackEnded(ad, 100, true);

        Map<String, String> response = new HashMap<>();

        response.put("zone_id", ad.getZoneId());

        rewardListener.userRewardVerified(ad, response);

        displayListener.adHidden(ad);
    }
}
