/*
 * Casts the first list element to NativeAd and returns MoPubAdapter.getAdUnitId's result, ignoring
 * the call context.
 */
package com.dralatec.traceback.ads;

import com.mopub.nativeads.NativeAd;

import java.util.List;

final class AdapterFactory11 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getAdUnitId((NativeAd) list.get(0));
    }
}
