package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;

import java.util.List;

/**
 * Index 0 must hold a TJPlacement; extra list entries and the call context are ignored.
 */
final class TapjoyGetPlacementNameHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return TapjoyBridge.getName((TJPlacement) list.get(0));
    }
}
