/*
 * Passes element 0 as a BaseNativeAd and element 1 as a NativeEventForwarder to
 * MoPubAdapter.setNativeEventListener, then returns null.
 */
package com.dralatec.traceback.ads;

import com.mopub.nativeads.BaseNativeAd;

import java.util.List;

final class AdapterFactory26 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        MoPubAdapter.setNativeEventListener((BaseNativeAd) list.get(0), (MoPubAdapter.NativeEventForwarder) list.get(1));
        return null;
    }
}
