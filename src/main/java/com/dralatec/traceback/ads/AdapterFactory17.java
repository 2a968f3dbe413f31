/*
 * Casts the first list element to ImpressionInterface and returns
 * MoPubAdapter.isImpressionRecorded's result, ignoring the call context.
 */
package com.dralatec.traceback.ads;

import com.mopub.nativeads.ImpressionInterface;

import java.util.List;

final class AdapterFactory17 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.isImpressionRecorded((ImpressionInterface) list.get(0));
    }
}
