package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;

import java.util.List;

/**
 * Index 0 must hold a TJPlacement, otherwise the cast throws ClassCastException.
 */
final class TapjoyIsContentReadyHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return TapjoyBridge.isContentReady((TJPlacement) list.get(0));
    }
}
