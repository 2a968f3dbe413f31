// Stand-in for the Flurry SDK's FlurryAdNative: a native ad of an ad space, made of assets; fetched and shown through its listener.
package com.flurry.android.ads;

import com.flurry.android.FlurryAgent;

import java.util.List;

public class FlurryAdNative {
    private final String adSpace;
    private final List<FlurryAdNativeAsset> assets;
    private final boolean videoAd;
    private FlurryAdNativeListener listener;
    private boolean ready;

    /** The ad that the ad space serves, with its assets. */
    public FlurryAdNative(String adSpace, List<FlurryAdNativeAsset> assets, boolean videoAd) {
        this.adSpace = adSpace;
        this.assets = assets;
        this.videoAd = videoAd;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public List<FlurryAdNativeAsset> getAssetList() {
        return assets;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public void setListener(FlurryAdNativeListener listener) {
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

    /**
     * Shows the fetched ad, which logs its impression; the user clicks it into full screen, expands and collapses it,
     * leaves the app and closes it.
     */
    public void display() {
        if (!ready) {
            listener.onError(this, FlurryAdErrorType.RENDER, FlurryAdBanner.ERROR_NO_SESSION);
            return;
        }
        listener.onImpressionLogged(this);
        // Every display clicks, expands and closes here; the real SDK waits for the user's
        // actions.
        listener.onClicked(this);
        listener.onShowFullscreen(this);
        listener.onExpanded(this);
        listener.onCollapsed(this);
        listener.onAppExit(this);
        listener.onCloseFullscreen(this);
    }
}
