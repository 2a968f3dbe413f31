/*
 * Bridge call handler that casts the first argument to AerServConfig and returns
 * AerServBridge.getPlc for that config.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServConfig;

import java.util.List;

final class AerServHandler25 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getPlc((AerServConfig) args.get(0));
    }
}
