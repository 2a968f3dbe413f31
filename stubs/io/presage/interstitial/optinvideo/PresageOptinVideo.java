// Stand-in for the Presage SDK's PresageOptinVideo: loads an opt-in video of an ad unit and shows it, telling its callback of the reward.
package io.presage.interstitial.optinvideo;

import io.presage.Presage;
import io.presage.interstitial.PresageInterstitial;

public class PresageOptinVideo {
    private final String adUnitId;
    private PresageOptinVideoCallback callback;
    private boolean loaded;

    public PresageOptinVideo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }

    public PresageOptinVideoCallback getOptinVideoCallback() {
        return callback;
    }

    /** Before the SDK started the load is an error; without an ad unit there is no ad. */
    public void load() {
        loaded = false;
        if (!Presage.getInstance().isStarted()) {
            callback.onAdError(PresageInterstitial.ERROR_NOT_STARTED);
        } else if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdNotAvailable();
        } else {
            loaded = true;
            callback.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Displays the loaded video; it is watched to the end, which rewards the user, who closes it. */
    public void show(String rewardType, String rewardAmount) {
        if (!loaded) {
            callback.onAdNotAvailable();
            return;
        }
        loaded = false;
        callback.onAdDisplayed();
        // Always rewards and closes at once here; the SDK rewards only a finished view and closes
        // when the user does.
        callback.onAdRewarded(rewardType, rewardAmount);
        callback.onAdClosed();
    }
}
