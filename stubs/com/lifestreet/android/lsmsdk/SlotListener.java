// Stand-in for the Lifestreet SDK's SlotListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.lifestreet.android.lsmsdk;

import android.view.View;

public interface SlotListener {
    void onClick(BannerAdapter bannerAdapter, View view);

    void onClickInterstitialAd(InterstitialAdapter interstitialAdapter, Object ad);

    void onClose(BannerAdapter bannerAdapter, View view);

    void onDestroyCustomEventBannerAdapter(BannerAdapter bannerAdapter, String name);

    void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter interstitialAdapter, String name);

    void onDismissInterstitialScreen(InterstitialAdapter interstitialAdapter, Object ad);

    void onDismissScreen(BannerAdapter bannerAdapter, View view);

    void onFailedToLoadSlotView(SlotView slotView);

    void onFailedToReceiveAd(BannerAdapter bannerAdapter, View view);

    void onFailedToReceiveInterstitialAd(InterstitialAdapter interstitialAdapter, Object ad);

    void onLeaveApplication(BannerAdapter bannerAdapter, View view);

    void onLeaveApplicationInterstitial(InterstitialAdapter interstitialAdapter, Object ad);

    void onPresentInterstitialScreen(InterstitialAdapter interstitialAdapter, Object ad);

    void onPresentScreen(BannerAdapter bannerAdapter, View view);

    void onReceiveAd(BannerAdapter bannerAdapter, View view);

    void onReceiveInterstitialAd(InterstitialAdapter interstitialAdapter, Object ad);
}
