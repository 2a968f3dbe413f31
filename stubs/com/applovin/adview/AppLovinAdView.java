// Stand-in for the AppLovin SDK's AppLovinAdView: a banner view that renders an ad through its listeners.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdView {
    private final AdViewController adViewController = new AdViewController();
    private AppLovinAdViewEventListener eventListener;

    public AdViewController getAdViewController() {
        return adViewController;
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        eventListener = listener;
    }

    /** Displays the ad; the user opens it full screen, leaves the app and closes it. A null ad fails to display. */
    public void renderAd(AppLovinAd ad) {
        if (ad == null) {
            if (eventListener != null) eventListener.adFailedToDisplay(null, this, AppLovinAdViewDisplayErrorCode.UNSPECIFIED);
            return;
        }
        adViewController.display(ad);
        if (eventListener != null) {
            eventListener.adOpenedFullscreen(ad, this);

            eventListener.adLeftApplication(ad, this);

            eventListener.adClosedFullscreen(ad, this);
        }
    }
}
