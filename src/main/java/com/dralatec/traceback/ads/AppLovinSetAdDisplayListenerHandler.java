/*
 * Takes an AdViewController at index 0 and a DisplayListenerWrapper at index 1, and passes both to
 * AppLovinBridge.setAdDisplayListener; always returns null.
 */
package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;

import java.util.List;

final class AppLovinSetAdDisplayListenerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        AppLovinBridge.setAdDisplayListener((AdViewController) list.get(0), (AppLovinBridge.DisplayListenerWrapper) list.get(1));
        return null;
    }
}
