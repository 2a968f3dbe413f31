/*
 * Passes element 0 as a MoPubInterstitial and element 1 as an InterstitialForwarder to
 * MoPubAdapter.setInterstitialAdListener, then returns null.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.List;

final class AdapterFactory25 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        MoPubAdapter.setInterstitialAdListener((MoPubInterstitial) list.get(0), (MoPubAdapter.InterstitialForwarder) list.get(1));
        return null;
    }
}
