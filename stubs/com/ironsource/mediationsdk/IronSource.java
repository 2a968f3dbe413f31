// Stand-in for the IronSource SDK's IronSource: starts the SDK with an app key and loads and shows its ads through their listeners.
package com.ironsource.mediationsdk;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static OfferwallListener offerwallListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;
    private static boolean offerwallAvailable;

    private IronSource() {
    }

    /**
     * Stores the key and adapters only; the real SDK also starts its network setup.
     */
    public static void init(Context context, String appKey, AbstractAdapter... adapters) {
        IronSourceObject.getInstance().init(context, appKey, adapters);
    }

    private static boolean isStarted() {
        return IronSourceObject.getInstance().getIronSourceAppKey() != null;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    /** An ad loads once the SDK has started. */
    public static void loadInterstitial() {
        // Answers at once, inside the call; the real SDK calls back later, after a network load.
        interstitialReady = isStarted();
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** Opens the ready interstitial; the user clicks it and closes it. */
    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();

        interstitialListener.onInterstitialAdShowSucceeded();

        // Clicked and closed fire without user action here; the real SDK fires them only on user
        // input.
        interstitialListener.onInterstitialAdClicked();

        interstitialListener.onInterstitialAdClosed();
    }

    public static void loadRewardedVideo() {
        rewardedVideoAvailable = isStarted();

        rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
    }

    /** Opens and plays the available video; the user clicks it, watches it to the end, is rewarded and closes it. */
    public static void showRewardedVideo(String placementName) {
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError());
            return;
        }
        Placement placement = new Placement(placementName);

        rewardedVideoListener.onRewardedVideoAdOpened();

        rewardedVideoListener.onRewardedVideoAdStarted();

        rewardedVideoListener.onRewardedVideoAdClicked(placement);

        rewardedVideoListener.onRewardedVideoAdEnded();

        rewardedVideoListener.onRewardedVideoAdRewarded(placement);

        rewardedVideoListener.onRewardedVideoAdClosed();
        rewardedVideoAvailable = false;
        rewardedVideoListener.onRewardedVideoAvailabilityChanged(false);
    }

    public static void loadOfferwall() {
        offerwallAvailable = isStarted();

        offerwallListener.onOfferwallAvailable(offerwallAvailable);
    }

    /** Opens the offer wall, where the user earns the given credits, and closes it. */
    public static void showOfferwall(int credits) {
        if (!offerwallAvailable) {
            offerwallListener.onOfferwallShowFailed(new IronSourceError());
            return;
        }
        offerwallListener.onOfferwallOpened();

        offerwallListener.onOfferwallAdCredited(credits, credits, false);

        offerwallListener.onOfferwallClosed();
    }

    public static IronSourceBannerLayout createBanner(String placementName) {
        return new IronSourceBannerLayout(placementName);
    }

    /** Loads and shows the banner; the user clicks it, which presents a screen, leaves the app and dismisses it. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        BannerListener listener = banner.getBannerListener();
        if (!isStarted()) {
            listener.onBannerAdLoadFailed(new IronSourceError());
            return;
        }
        listener.onBannerAdLoaded();

        listener.onBannerAdClicked();

        listener.onBannerAdScreenPresented();

        listener.onBannerAdLeftApplication();

        listener.onBannerAdScreenDismissed();
    }
}
