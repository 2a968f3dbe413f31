package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.Wrapper;

import java.util.List;

final class AerServBridge$4 implements MethodBridge.Handler2 {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        // args[0] must be a Wrapper, or the cast throws ClassCastException.
        return AerServBridge.convertWrapper((Wrapper) args.get(0));
    }
}
