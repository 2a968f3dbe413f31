/*
 * Casts elements 0 and 1 to String and returns AdMediationBridge.containsIgnoringCase's result,
 * keeping that argument order.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class LifestreetContainsIgnoringCaseHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.containsIgnoringCase((String) list.get(0), (String) list.get(1));
    }
}
