/*
 * Bridge call handler that casts the first argument to ProviderAd and returns
 * AerServBridge.getAdType for that ad.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.model.ad.ProviderAd;

import java.util.List;

final class AerServHandler16 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> args, CallContext ctx) {
        return AerServBridge.getAdType((ProviderAd) args.get(0));
    }
}
