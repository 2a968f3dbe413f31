/*
 * Casts the first list element to VastVideoConfig and returns MoPubAdapter.getMediaFileUrl's
 * result; the call context goes unused.
 */
package com.dralatec.traceback.ads;

import com.mopub.mobileads.VastVideoConfig;

import java.util.List;

final class AdapterFactory14 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return MoPubAdapter.getMediaFileUrl((VastVideoConfig) list.get(0));
    }
}
