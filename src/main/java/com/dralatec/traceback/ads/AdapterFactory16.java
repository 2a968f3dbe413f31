/*
 * Casts the first list element to NativeAd and returns the NativeAd overload of
 * MoPubAdapter.getCreativeId.
 */
package com.dralatec.traceback.ads;

import com.mopub.nativeads.NativeAd;

import java.util.List;

final class AdapterFactory16 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getCreativeId((NativeAd) list.get(0));
    }
}
