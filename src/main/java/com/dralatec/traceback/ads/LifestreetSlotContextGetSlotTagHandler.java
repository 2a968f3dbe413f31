/*
 * Casts the first list element to SlotContext and returns the SlotContext overload of
 * AdMediationBridge.getSlotTag.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotContext;

import java.util.List;

final class LifestreetSlotContextGetSlotTagHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.getSlotTag((SlotContext) list.get(0));
    }
}
