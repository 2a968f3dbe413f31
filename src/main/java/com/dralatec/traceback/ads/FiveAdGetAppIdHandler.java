/*
 * Casts the first argument to FiveAdConfig and returns FiveAdAdapter.getAppId for that config.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

final class FiveAdGetAppIdHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return FiveAdAdapter.getAppId((FiveAdConfig) list.get(0));
    }
}
