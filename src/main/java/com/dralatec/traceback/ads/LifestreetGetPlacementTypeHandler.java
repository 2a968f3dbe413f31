/*
 * Casts the first list element to MRAIDController and returns AdMediationBridge.getPlacementType's
 * result, ignoring the call context.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.mraid.MRAIDController;

import java.util.List;

final class LifestreetGetPlacementTypeHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.getPlacementType((MRAIDController) list.get(0));
    }
}
