/*
 * Casts the first list element to SlotContext and returns AdMediationBridge.getSlotType's result,
 * ignoring the call context.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotContext;

import java.util.List;

final class LifestreetGetSlotTypeHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.getSlotType((SlotContext) list.get(0));
    }
}
