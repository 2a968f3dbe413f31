// Stand-in for the Amazon SDK's AdLayout: a banner that loads an ad and tells its listener.
package com.amazon.device.ads;

public class AdLayout implements Ad {
    private AdListener listener;

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /** Before the app key is set the load fails; a loaded banner is clicked, expands and collapses back. */
    public boolean loadAd() {
        if (!AdRegistration.isRegistered()) {
            listener.onAdFailedToLoad(this, new AdError());
            return false;
        }
        // Synchronous here; the SDK loads asynchronously.
        listener.onAdLoaded(this, new AdProperties());
        listener.onAdExpanded(this);
        listener.onAdCollapsed(this);
        return true;
    }
}
