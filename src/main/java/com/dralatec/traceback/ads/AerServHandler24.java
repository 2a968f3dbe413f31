/*
 * Returns AerServBridge.getSiteId() for any bridge call, without reading the argument list.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class AerServHandler24 implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext ctx) {
        return AerServBridge.getSiteId();
    }
}
