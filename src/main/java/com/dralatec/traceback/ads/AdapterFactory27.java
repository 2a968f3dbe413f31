/*
 * Passes the single list element, cast to RewardedVideoForwarder, to
 * MoPubAdapter.setRewardedVideoListener and returns null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AdapterFactory27 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        MoPubAdapter.setRewardedVideoListener((MoPubAdapter.RewardedVideoForwarder) list.get(0));
        return null;
    }
}
