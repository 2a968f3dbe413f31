// Stand-in for the Lifestreet SDK's InterstitialAdapterListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.lifestreet.android.lsmsdk;

public interface InterstitialAdapterListener {
    void onClickInterstitialAd(Object ad);

    void onDestroyCustomEventAdapter(String name);

    void onDismissInterstitialScreen(Object ad);

    void onFailedToReceiveInterstitialAd(Object ad);

    void onLeaveApplicationInterstitial(Object ad);

    void onPresentInterstitialScreen(Object ad);

    void onReceiveCustomMethod(String name, String name2);

    void onReceiveInterstitialAd(Object ad);
}
