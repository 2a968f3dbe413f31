/*
 * Casts the first list element to SlotContext and returns AdMediationBridge.getSlotQueryParams's
 * result, ignoring the call context.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotContext;

import java.util.List;

final class LifestreetGetSlotQueryParamsHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.getSlotQueryParams((SlotContext) list.get(0));
    }
}
