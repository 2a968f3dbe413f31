/*
 * Takes an AppLovinInterstitialAdDialog at index 0 and a ClickListenerWrapper at index 1, and
 * passes both to AppLovinBridge.setAdClickListener; always returns null.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;

import java.util.List;

final class AppLovinSetAdClickListenerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        AppLovinBridge.setAdClickListener((AppLovinInterstitialAdDialog) list.get(0), (AppLovinBridge.ClickListenerWrapper) list.get(1));
        return null;
    }
}
