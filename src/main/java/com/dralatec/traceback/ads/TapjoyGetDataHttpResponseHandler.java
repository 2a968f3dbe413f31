package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Index 0 must hold a TJPlacementData; extra list entries and the call context are ignored.
 */
final class TapjoyGetDataHttpResponseHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return TapjoyBridge.getHttpResponse((TJPlacementData) list.get(0));
    }
}
