/*
 * Bridge call handler that casts the first argument to AerServVirtualCurrency and returns
 * AerServBridge.getBuyerName for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class AerServHandler13 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getBuyerName((AerServVirtualCurrency) args.get(0));
    }
}
