package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;

import java.util.List;

/**
 * Index 0 must hold a TJPlacement; extra list entries and the call context are ignored.
 */
final class CjClosure12 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return TapjoyBridge.access$6100((TJPlacement) list.get(0));
    }
}
