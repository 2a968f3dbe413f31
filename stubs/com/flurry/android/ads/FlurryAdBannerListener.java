// Stand-in for the Flurry SDK's FlurryAdBannerListener: told how its ad fetches, renders and what the user does with it.
package com.flurry.android.ads;

public interface FlurryAdBannerListener {
    void onAppExit(FlurryAdBanner banner);

    void onClicked(FlurryAdBanner banner);

    void onCloseFullscreen(FlurryAdBanner banner);

    void onError(FlurryAdBanner banner, FlurryAdErrorType type, int errorCode);

    void onFetched(FlurryAdBanner banner);

    void onRendered(FlurryAdBanner banner);

    void onShowFullscreen(FlurryAdBanner banner);

    void onVideoCompleted(FlurryAdBanner banner);
}
