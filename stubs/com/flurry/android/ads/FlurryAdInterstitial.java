// Stand-in for the Flurry SDK's FlurryAdInterstitial: fetches an interstitial of an ad space and displays it through its listener.
package com.flurry.android.ads;

import com.flurry.android.FlurryAgent;

public class FlurryAdInterstitial {
    private final String adSpace;
    private FlurryAdInterstitialListener listener;
    private boolean ready;

    public FlurryAdInterstitial(String adSpace) {
        this.adSpace = adSpace;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdInterstitialListener listener) {
        this.listener = listener;
    }

    public void fetchAd() {
        ready = FlurryAgent.isSessionActive();
        if (ready) {
            listener.onFetched(this);
        } else {
            listener.onError(this, FlurryAdErrorType.FETCH, FlurryAdBanner.ERROR_NO_SESSION);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Displays the fetched ad: it renders, its video plays through, the user clicks it, leaving the app, and closes it. */
    public void displayAd() {
        if (!ready) {
            listener.onError(this, FlurryAdErrorType.RENDER, FlurryAdBanner.ERROR_NO_SESSION);
            return;
        }
        ready = false;
        listener.onDisplay(this);
        listener.onRendered(this);
        listener.onVideoCompleted(this);
        // Click and app exit always fire here; the real SDK waits for the user.
        listener.onClicked(this);
        listener.onAppExit(this);
        listener.onClose(this);
    }
}
