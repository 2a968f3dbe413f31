/*
 * Bridge call handler that casts the first argument to InLine and returns
 * AerServBridge.getInLineImpressionUris for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.InLine;

import java.util.List;

final class AerServHandler2 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getInLineImpressionUris((InLine) args.get(0));
    }
}
