/*
 * Casts the first list element to String and returns AdMediationBridge.slotTypeOf's result for it.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class LifestreetSlotTypeOfHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.slotTypeOf((String) list.get(0));
    }
}
