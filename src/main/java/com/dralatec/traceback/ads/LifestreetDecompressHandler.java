/*
 * Casts the first list element to a byte array and returns AdMediationBridge.decompress's result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class LifestreetDecompressHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdMediationBridge.decompress((byte[]) list.get(0));
    }
}
