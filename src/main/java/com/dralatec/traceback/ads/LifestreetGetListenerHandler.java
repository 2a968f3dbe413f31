/*
 * Casts the first list element to AdView and returns AdMediationBridge.getListener's result,
 * ignoring the call context.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.ads.AdView;

import java.util.List;

final class LifestreetGetListenerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.getListener((AdView) list.get(0));
    }
}
