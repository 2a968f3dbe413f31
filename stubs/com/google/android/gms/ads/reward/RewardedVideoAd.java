// Stand-in for the com.google.android.gms.ads SDK's RewardedVideoAd: loads a rewarded video of an ad unit and shows it through its listener.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    /** The error code of a load without an ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
    }

    /** Opens and plays the loaded video; the user clicks it, watches it to the end, is rewarded and closes it. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Unlike the SDK, show here fakes the click, full watch and reward at once.
        listener.onRewardedVideoAdOpened();

        listener.onRewardedVideoStarted();

        listener.onRewardedVideoAdLeftApplication();

        listener.onRewardedVideoCompleted();

        listener.onRewarded(new RewardItem());

        listener.onRewardedVideoAdClosed();
    }
}
