/*
 * Takes an AppLovinInterstitialAdDialog at index 0 and a VideoPlaybackListenerWrapper at index 1,
 * and passes both to AppLovinBridge.setAdVideoPlaybackListener; always returns null.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.List;

final class AppLovinSetAdVideoPlaybackListenerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        AppLovinBridge.setAdVideoPlaybackListener((AppLovinInterstitialAdDialog) list.get(0), (AppLovinBridge.VideoPlaybackListenerWrapper) list.get(1));
        return null;
    }
}
