/*
 * Bridge call handler that casts the first argument to Wrapper and returns
 * AerServBridge.getWrapperImpressionUris for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.vast.Wrapper;

import java.util.List;

final class AerServHandler4 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getWrapperImpressionUris((Wrapper) args.get(0));
    }
}
