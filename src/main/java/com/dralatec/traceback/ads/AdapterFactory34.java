/*
 * Casts the first list element to AdResponse and returns the AdResponse overload of
 * MoPubAdapter.getCreativeId.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.AdResponse;

import java.util.List;

final class AdapterFactory34 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getCreativeId((AdResponse) list.get(0));
    }
}
