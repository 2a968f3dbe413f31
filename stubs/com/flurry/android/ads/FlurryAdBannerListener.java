// Stand-in for the Flurry SDK's FlurryAdBannerListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.flurry.android.ads;

public interface FlurryAdBannerListener {
    void onAppExit(FlurryAdBanner flurryAdBanner);

    void onClicked(FlurryAdBanner flurryAdBanner);

    void onCloseFullscreen(FlurryAdBanner flurryAdBanner);

    void onError(FlurryAdBanner flurryAdBanner, FlurryAdErrorType flurryAdErrorType, int code);

    void onFetched(FlurryAdBanner flurryAdBanner);

    void onRendered(FlurryAdBanner flurryAdBanner);

    void onShowFullscreen(FlurryAdBanner flurryAdBanner);

    void onVideoCompleted(FlurryAdBanner flurryAdBanner);
}
