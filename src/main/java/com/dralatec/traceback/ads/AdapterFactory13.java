/*
 * Casts the first list element to AdReport and returns the AdReport overload of
 * MoPubAdapter.getAdUnitId.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.AdReport;

import java.util.List;

final class AdapterFactory13 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getAdUnitId((AdReport) list.get(0));
    }
}
