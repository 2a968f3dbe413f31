/*
 * Casts the first list element to String and returns AdMediationBridge.integrationTypeOf's result
 * for it.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class LifestreetIntegrationTypeOfHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.integrationTypeOf((String) list.get(0));
    }
}
