package com.dralatec.traceback.ads;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

/**
 * Needs a TJPlacement at index 0 and a TJPlacementVideoListener at index 1, in that order.
 */
final class TapjoySetVideoListenerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        TapjoyBridge.setVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
        // The bridged call yields no value, so callers always receive null here.
        return null;
    }
}
