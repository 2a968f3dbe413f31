/*
 * Casts the first argument to FiveAdInterface and returns FiveAdAdapter.getAdParameter for it.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class FiveAdGetAdParameterHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return FiveAdAdapter.getAdParameter((FiveAdInterface) list.get(0));
    }
}
