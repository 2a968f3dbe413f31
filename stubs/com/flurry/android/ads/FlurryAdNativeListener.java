// Stand-in for the Flurry SDK's FlurryAdNativeListener: a listener the SDK calls from inside; only its type and callbacks are used.
package com.flurry.android.ads;

public interface FlurryAdNativeListener {
    void onAppExit(FlurryAdNative flurryAdNative);

    void onClicked(FlurryAdNative flurryAdNative);

    void onCloseFullscreen(FlurryAdNative flurryAdNative);

    void onCollapsed(FlurryAdNative flurryAdNative);

    void onError(FlurryAdNative flurryAdNative, FlurryAdErrorType flurryAdErrorType, int code);

    void onExpanded(FlurryAdNative flurryAdNative);

    void onFetched(FlurryAdNative flurryAdNative);

    void onImpressionLogged(FlurryAdNative flurryAdNative);

    void onShowFullscreen(FlurryAdNative flurryAdNative);
}
