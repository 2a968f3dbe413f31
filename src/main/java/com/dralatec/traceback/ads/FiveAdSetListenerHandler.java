/*
 * Takes a FiveAdInterface at index 0 and a FiveAdListener at index 1, and passes both to
 * FiveAdAdapter.setListener; always returns null.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

final class FiveAdSetListenerHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        FiveAdAdapter.setListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
        return null;
    }
}
