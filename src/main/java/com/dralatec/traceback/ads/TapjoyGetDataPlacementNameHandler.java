package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Index 0 must hold a TJPlacementData, otherwise the cast throws ClassCastException.
 */
final class TapjoyGetDataPlacementNameHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return TapjoyBridge.getPlacementName((TJPlacementData) list.get(0));
    }
}
