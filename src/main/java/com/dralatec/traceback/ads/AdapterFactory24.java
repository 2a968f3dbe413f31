/*
 * Casts the first list element to AdResponse and returns MoPubAdapter.getCustomEventClassName's
 * result; the call context goes unused.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.AdResponse;

import java.util.List;

final class AdapterFactory24 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getCustomEventClassName((AdResponse) list.get(0));
    }
}
