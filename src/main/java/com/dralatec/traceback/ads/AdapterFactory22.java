/*
 * Passes element 0 as a MoPubView and element 1 as a BannerForwarder to
 * MoPubAdapter.setBannerAdListener, then returns null.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.MoPubView;

import java.util.List;

final class AdapterFactory22 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        MoPubAdapter.setBannerAdListener((MoPubView) list.get(0), (MoPubAdapter.BannerForwarder) list.get(1));
        return null;
    }
}
