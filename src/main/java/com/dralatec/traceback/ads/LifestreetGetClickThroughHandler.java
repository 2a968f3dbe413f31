/*
 * Casts the first list element to VASTAdRepresentation and returns
 * AdMediationBridge.getClickThrough's result; a wrong type throws ClassCastException.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;

import java.util.List;

final class LifestreetGetClickThroughHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.getClickThrough((VASTAdRepresentation) list.get(0));
    }
}
