// Stand-in for the Presage SDK's PresageInterstitial: loads an interstitial of an ad unit and shows it, telling its callback.
package io.presage.interstitial;

import io.presage.Presage;

public class PresageInterstitial {
    /** The error code of a load before the SDK started. */
    public static final int ERROR_NOT_STARTED = 1;

    private final String adUnitId;
    private PresageInterstitialCallback callback;
    private boolean loaded;

    public PresageInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    public PresageInterstitialCallback getInterstitialCallback() {
        return callback;
    }

    /** Before the SDK started the load is an error; without an ad unit there is no ad. */
    public void load() {
        loaded = false;
        if (!Presage.getInstance().isStarted()) {
            callback.onAdError(ERROR_NOT_STARTED);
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

    /** Displays the loaded ad until the user closes it. */
    public void show() {
        if (!loaded) {
            callback.onAdNotAvailable();
            return;
        }
        loaded = false;
        // Closes right after display here; the SDK reports the close when the user closes the ad.
        callback.onAdDisplayed();
        callback.onAdClosed();
    }
}
