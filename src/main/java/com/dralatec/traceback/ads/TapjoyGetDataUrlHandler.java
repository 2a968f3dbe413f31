package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Index 0 must hold a TJPlacementData; an empty list throws IndexOutOfBoundsException.
 */
final class TapjoyGetDataUrlHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return TapjoyBridge.getUrl((TJPlacementData) list.get(0));
    }
}
