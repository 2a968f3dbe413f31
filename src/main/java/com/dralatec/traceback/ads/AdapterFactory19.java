/*
 * Casts the first list element to ViewGestureDetector and returns MoPubAdapter.getView's result;
 * the call context goes unused.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.ViewGestureDetector;

import java.util.List;

final class AdapterFactory19 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getView((ViewGestureDetector) list.get(0));
    }
}
