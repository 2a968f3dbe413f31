package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A null first arg passes the cast and reaches adTypeFromName as null.
 */
final class AerServHandler11 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        // Only args[0] is read; it must be a String.
        return AerServBridge.adTypeFromName((String) args.get(0));
    }
}
