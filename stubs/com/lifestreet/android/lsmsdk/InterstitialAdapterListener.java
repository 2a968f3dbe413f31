// Stand-in for the Lifestreet SDK's InterstitialAdapterListener: told by an interstitial adapter how its ad went.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object ad);

    void onFailedToReceiveInterstitialAd(Object ad);

    void onPresentInterstitialScreen(Object ad);

    void onClickInterstitialAd(Object ad);

    void onLeaveApplicationInterstitial(Object ad);

    void onDismissInterstitialScreen(Object ad);

    void onDestroyCustomEventAdapter(String reason);

    void onReceiveCustomMethod(String name, String value) throws AdapterException;
}
