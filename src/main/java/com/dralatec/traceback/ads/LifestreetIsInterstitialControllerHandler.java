/*
 * Casts the first list element to MRAIDController and returns
 * AdMediationBridge.isInterstitialController's result; the call context goes unused.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.mraid.MRAIDController;

import java.util.List;

final class LifestreetIsInterstitialControllerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.isInterstitialController((MRAIDController) list.get(0));
    }
}
