/*
 * Passes element 0 as a PresageInterstitial and element 1 as a PresageInterstitialCallback to
 * PresageBridge.setInterstitialCallback, then returns null; mismatched types throw
 * ClassCastException before the call.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

final class PresageSetInterstitialCallbackHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        PresageBridge.setInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
        return null;
    }
}
