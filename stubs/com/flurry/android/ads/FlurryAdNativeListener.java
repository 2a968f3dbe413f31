// Stand-in for the Flurry SDK's FlurryAdNativeListener: told how its ad fetches, renders and what the user does with it.
package com.flurry.android.ads;

public interface FlurryAdNativeListener {
    void onAppExit(FlurryAdNative nativeAd);

    void onClicked(FlurryAdNative nativeAd);

    void onCloseFullscreen(FlurryAdNative nativeAd);

    void onCollapsed(FlurryAdNative nativeAd);

    void onError(FlurryAdNative nativeAd, FlurryAdErrorType type, int errorCode);

    void onExpanded(FlurryAdNative nativeAd);

    void onFetched(FlurryAdNative nativeAd);

    void onImpressionLogged(FlurryAdNative nativeAd);

    void onShowFullscreen(FlurryAdNative nativeAd);
}
