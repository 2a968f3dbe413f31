// Stand-in for the MillennialMedia SDK's InterstitialAd: loads an interstitial of a placement and shows it through its listener.
package com.millennialmedia;

import com.millennialmedia.internal.AdPlacement;

public class InterstitialAd extends AdPlacement {
    private InterstitialListener listener;
    private boolean loaded;

    public InterstitialAd(String placementId) {
        super(placementId);
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public InterstitialListener getListener() {
        return listener;
    }

    /** Before the SDK started the load fails. */
    public void load() {
        loaded = MMSDK.isInitialized();
        if (loaded) {
            listener.onLoaded(this);
        } else {
            listener.onLoadFailed(this, ERROR_NO_FILL);
        }
    }

    /**
     * Shows the loaded ad; its video is watched to the end, which its incentive listener hears; the user clicks it,
     * leaving the app, and closes it.
     */
    public void show() {
        if (!loaded) {
            listener.onShowFailed(this, ERROR_NO_FILL);
            return;
        }
        loaded = false;
        listener.onShown(this);
        if (getIncentivizedEventListener() != null) {
            getIncentivizedEventListener().onVideoComplete();
        }
        listener.onClicked(this);
        listener.onAdLeftApplication(this);
        listener.onClosed(this);
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd ad);

        void onLoadFailed(InterstitialAd ad, int errorCode);

        void onShown(InterstitialAd ad);

        void onShowFailed(InterstitialAd ad, int errorCode);

        void onClicked(InterstitialAd ad);

        void onAdLeftApplication(InterstitialAd ad);

        void onClosed(InterstitialAd ad);
    }
}
