// Stand-in for the Flurry SDK's FlurryAdInterstitialListener: told how its ad fetches, renders and what the user does with it.
package com.flurry.android.ads;

public interface FlurryAdInterstitialListener {
    void onAppExit(FlurryAdInterstitial interstitial);

    void onClicked(FlurryAdInterstitial interstitial);

    void onClose(FlurryAdInterstitial interstitial);

    void onDisplay(FlurryAdInterstitial interstitial);

    void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType type, int errorCode);

    void onFetched(FlurryAdInterstitial interstitial);

    void onRendered(FlurryAdInterstitial interstitial);

    void onVideoCompleted(FlurryAdInterstitial interstitial);
}
