// Stand-in for the AppLovin SDK's AdViewController: the controller of an AppLovinAdView, which holds its display listener.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewController {
    private AppLovinAdDisplayListener displayListener;

    AdViewController() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    void display(AppLovinAd ad) {
        if (displayListener != null) displayListener.adDisplayed(ad);
    }
}
