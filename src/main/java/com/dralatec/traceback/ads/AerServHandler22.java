/*
 * Bridge call handler that casts the first argument to VASTProviderAd and returns
 * AerServBridge.getVast for that ad.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.VASTProviderAd;

import java.util.List;

final class AerServHandler22 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getVast((VASTProviderAd) args.get(0));
    }
}
