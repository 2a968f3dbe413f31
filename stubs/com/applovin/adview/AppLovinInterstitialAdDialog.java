// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog: shows an interstitial ad through its listeners.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdVideoPlaybackListener videoPlaybackListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        videoPlaybackListener = listener;
    }

    /** Shows the ad, plays its video when it has one, takes the user's click and hides it. */
    public void showAndRender(AppLovinAd ad) {
        // Callbacks fire at once here; the SDK calls them as the ad plays.
        if (displayListener != null) displayListener.adDisplayed(ad);

        if (ad.isVideoAd() && videoPlaybackListener != null) videoPlaybackListener.videoPlaybackBegan(ad);

        if (clickListener != null) clickListener.adClicked(ad);

        if (ad.isVideoAd() && videoPlaybackListener != null) videoPlaybackListener.videoPlaybackEnded(ad, 100, true);

        if (displayListener != null) displayListener.adHidden(ad);
    }
}
