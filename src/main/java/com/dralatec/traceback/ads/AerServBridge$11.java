package com.dralatec.traceback.ads;

import java.util.List;

final class AerServBridge$11 implements MethodBridge.Handler2 {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        // Only args[0] is read; it must be a String or null.
        return AerServBridge.decodeStringValue((String) args.get(0));
    }
}
