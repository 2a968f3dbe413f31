package com.dralatec.traceback.ads;

import java.util.List;

final class AerServBridge$6 implements MethodBridge.Handler2 {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        // Needs at least two args: a String, then an AerServEventBridge.
        AerServBridge.registerListener((String) args.get(0), (AerServBridge.AerServEventBridge) args.get(1));
        // Registration returns no value, so the handler always yields null.
        return null;
    }
}
