/*
 * Bridge call handler that casts the first argument to AerServTransactionInformation and returns
 * AerServBridge.getAdSourceName for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServTransactionInformation;

import java.util.List;

final class AerServHandler20 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getAdSourceName((AerServTransactionInformation) args.get(0));
    }
}
