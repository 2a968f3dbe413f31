package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServConfig;

import java.util.List;

final class AerServBridge$25 implements MethodBridge.Handler2 {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        // args[0] must be an AerServConfig, or the cast throws ClassCastException.
        return AerServBridge.convertConfig((AerServConfig) args.get(0));
    }
}
