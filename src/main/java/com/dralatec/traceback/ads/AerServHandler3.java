/*
 * Bridge call handler that casts the first argument to Placement and returns
 * AerServBridge.getTrackingEvents for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.Placement;

import java.util.List;

final class AerServHandler3 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getTrackingEvents((Placement) args.get(0));
    }
}
