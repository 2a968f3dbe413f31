package com.dralatec.traceback.ads;

import java.util.List;

/**
 * A non-String first arg throws ClassCastException, while a null one passes through.
 */
final class AerServHandler15 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        // Only args[0] is read, as the event name string.
        return AerServBridge.eventFromName((String) args.get(0));
    }
}
