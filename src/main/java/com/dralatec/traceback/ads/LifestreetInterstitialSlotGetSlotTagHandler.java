/*
 * Casts the first list element to InterstitialSlot and returns the InterstitialSlot overload of
 * AdMediationBridge.getSlotTag.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.InterstitialSlot;

import java.util.List;

final class LifestreetInterstitialSlotGetSlotTagHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.getSlotTag((InterstitialSlot) list.get(0));
    }
}
