// Stand-in for the Lifestreet SDK's InterstitialAdapter: the adapter of the network that serves an interstitial ad of type T; tells its listener.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
    private final T ad;
    private InterstitialAdapterListener listener;
    private boolean received;

    /** The network's ad; null when the network has none. */
    public InterstitialAdapter(T ad) {
        this.ad = ad;
    }

    public void setListener(InterstitialAdapterListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        received = ad != null;
        if (received) {
            listener.onReceiveInterstitialAd(ad);
        } else {
            listener.onFailedToReceiveInterstitialAd(null);
        }
    }

    /** Presents the received ad; the user clicks it, leaving the app, and dismisses it. */
    public boolean showAd() {
        if (!received) {
            return false;
        }
        received = false;
        listener.onPresentInterstitialScreen(ad);
        listener.onClickInterstitialAd(ad);
        listener.onLeaveApplicationInterstitial(ad);
        listener.onDismissInterstitialScreen(ad);
        return true;
    }

    public void destroy(String reason) {
        listener.onDestroyCustomEventAdapter(reason);
    }
}
