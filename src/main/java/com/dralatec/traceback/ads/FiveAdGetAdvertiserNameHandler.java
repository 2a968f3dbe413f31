/*
 * Casts the first argument to FiveAdCustomLayout and returns the advertiser name that
 * FiveAdAdapter.getAdvertiserName gives.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

final class FiveAdGetAdvertiserNameHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return FiveAdAdapter.getAdvertiserName((FiveAdCustomLayout) list.get(0));
    }
}
