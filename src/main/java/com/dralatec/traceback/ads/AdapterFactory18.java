/*
 * Casts the first list element to ImpressionData and returns MoPubAdapter.getImpressionId's
 * result; the call context goes unused.
 */
package com.dralatec.traceback.ads;

import com.mopub.network.ImpressionData;

import java.util.List;

final class AdapterFactory18 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getImpressionId((ImpressionData) list.get(0));
    }
}
