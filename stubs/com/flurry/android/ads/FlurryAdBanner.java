// Stand-in for the Flurry SDK's FlurryAdBanner: a banner of an ad space; fetching it displays it through its listener.
package com.flurry.android.ads;

import com.flurry.android.FlurryAgent;

public class FlurryAdBanner {
    /** The error code of a fetch before the session started. */
    public static final int ERROR_NO_SESSION = 1;

    private final String adSpace;
    private FlurryAdBannerListener listener;

    public FlurryAdBanner(String adSpace) {
        this.adSpace = adSpace;
    }

    public String getAdSpace() {
        return adSpace;
    }

    public void setListener(FlurryAdBannerListener listener) {
        this.listener = listener;
    }

    /** Fetches and renders the banner; the user clicks it into full screen, watches its video and closes it. */
    public void fetchAndDisplayAd() {
        if (!FlurryAgent.isSessionActive()) {
            listener.onError(this, FlurryAdErrorType.FETCH, ERROR_NO_SESSION);
            return;
        }
        listener.onFetched(this);
        listener.onRendered(this);
        // Click and full screen always fire here, not on the user's tap as in the real SDK.
        listener.onClicked(this);
        listener.onShowFullscreen(this);
        listener.onVideoCompleted(this);
        listener.onCloseFullscreen(this);
    }
}
