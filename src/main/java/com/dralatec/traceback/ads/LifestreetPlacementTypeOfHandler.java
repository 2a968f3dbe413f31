/*
 * Casts the first list element to String and returns AdMediationBridge.placementTypeOf's result
 * for it.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class LifestreetPlacementTypeOfHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.placementTypeOf((String) list.get(0));
    }
}
