// Stand-in for the Verizon SDK's InterstitialAd: an interstitial of a placement; show() plays its adapter and tells its listener.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.support.VASPlacement;

import java.util.Map;

public class InterstitialAd extends VASPlacement implements InterstitialAdAdapter.InterstitialAdAdapterListener {
    private final InterstitialAdAdapter adapter;
    private final InterstitialAdListener listener;
    private boolean shown;

    private InterstitialAd(String placementId, InterstitialAdAdapter adapter, InterstitialAdListener listener) {
        super(placementId, adapter.getCreativeInfo());
        this.adapter = adapter;
        this.listener = listener;
        adapter.setListener(this);
    }

    /** Loads the adapter's ad for the placement; before the SDK is initialized the load fails with an error. */
    public static InterstitialAd load(String placementId, InterstitialAdAdapter adapter, InterstitialAdListener listener) {
        if (!VASAds.isInitialized()) {
            listener.onError(null, new ErrorInfo());
            return null;
        }
        return new InterstitialAd(placementId, adapter, listener);
    }

    /** Shows the ad once; a second show is an error. */
    public void show() {
        if (shown) {
            listener.onError(this, new ErrorInfo());
            return;
        }
        shown = true;
        adapter.show();
    }

    @Override
    public void onShown() {
        listener.onShown(this);
    }

    @Override
    public void onClicked() {
        listener.onClicked(this);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication(this);
    }

    @Override
    public void onClosed() {
        listener.onClosed(this);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        listener.onError(this, errorInfo);
    }

    @Override
    public void onEvent(String source, String eventId, Map<String, Object> arguments) {
        listener.onEvent(this, source, eventId, arguments);
    }

    public interface InterstitialAdListener {
        void onShown(InterstitialAd interstitialAd);

        void onClicked(InterstitialAd interstitialAd);

        void onAdLeftApplication(InterstitialAd interstitialAd);

        void onClosed(InterstitialAd interstitialAd);

        void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo);

        void onEvent(InterstitialAd interstitialAd, String source, String eventId, Map<String, Object> arguments);
    }
}
