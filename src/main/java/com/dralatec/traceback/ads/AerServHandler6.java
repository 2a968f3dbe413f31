/*
 * Bridge call handler that passes a String and an AerServEventBridge from the first two arguments
 * to registerEventListener, returning null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AerServHandler6 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        AerServBridge.registerEventListener((String) args.get(0), (AerServBridge.AerServEventBridge) args.get(1));
        return null;
    }
}
