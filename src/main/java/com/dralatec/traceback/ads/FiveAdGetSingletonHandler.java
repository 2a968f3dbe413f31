/*
 * Ignores its arguments and returns FiveAdAdapter.getFiveAdSingleton, so an empty argument list is
 * accepted.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class FiveAdGetSingletonHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return FiveAdAdapter.getFiveAdSingleton();
    }
}
