/*
 * Casts the first list element to AdReport and returns MoPubAdapter.getResponseString's result,
 * ignoring the call context.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.AdReport;

import java.util.List;

final class AdapterFactory4 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getResponseString((AdReport) list.get(0));
    }
}
