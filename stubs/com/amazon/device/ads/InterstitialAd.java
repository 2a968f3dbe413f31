// Stand-in for the Amazon SDK's InterstitialAd: loads an interstitial and shows it through its listener.
package com.amazon.device.ads;

public class InterstitialAd implements Ad {
    private AdListener listener;
    private boolean loaded;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /** Before the app key is set the load fails. */
    public boolean loadAd() {
        // Synchronous here; the SDK loads asynchronously.
        loaded = AdRegistration.isRegistered();
        if (loaded) {
            listener.onAdLoaded(this, new AdProperties());
        } else {
            listener.onAdFailedToLoad(this, new AdError());
        }
        return loaded;
    }

    /** Shows the loaded ad until the user dismisses it. */
    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onAdDismissed(this);
        return true;
    }
}
