// Stand-in for the Presage SDK's PresageOptinVideoCallback: told how an opt-in video loads, shows and rewards.
package io.presage.interstitial.optinvideo;

import io.presage.interstitial.PresageInterstitialCallback;

public interface PresageOptinVideoCallback extends PresageInterstitialCallback {
    void onAdRewarded(String rewardType, String rewardAmount);
}
