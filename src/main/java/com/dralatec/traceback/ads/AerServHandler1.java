/*
 * Bridge call handler that casts the first argument to VAST and returns AerServBridge.getAds for
 * it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.VAST;

import java.util.List;

final class AerServHandler1 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getAds((VAST) args.get(0));
    }
}
