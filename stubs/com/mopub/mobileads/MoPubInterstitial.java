// Stand-in for the MoPub SDK's MoPubInterstitial: loads an interstitial of an ad unit and shows it through its listener.
package com.mopub.mobileads;

import com.mopub.common.MoPub;

public class MoPubInterstitial {
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public InterstitialAdListener getInterstitialAdListener() {
        return listener;
    }

    /** Before the SDK started the load fails. */
    public void load() {
        ready = MoPub.isSdkInitialized();
        if (ready) {
            listener.onInterstitialLoaded(this);
        } else {
            listener.onInterstitialFailed(this, MoPub.ERROR_NO_FILL);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Shows the loaded ad; the user clicks it and dismisses it. */
    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        // Unlike MoPub, click and dismiss fire at once, without the user.
        listener.onInterstitialShown(this);
        listener.onInterstitialClicked(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, int errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
