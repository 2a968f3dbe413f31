/*
 * Casts the first argument to FiveAdInterface and returns FiveAdAdapter.getCreativeType for it.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class FiveAdGetCreativeTypeHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return FiveAdAdapter.getCreativeType((FiveAdInterface) list.get(0));
    }
}
