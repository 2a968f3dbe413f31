/*
 * Returns PresageBridge.getPresage's result without reading the argument list or the call context.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class PresageGetInstanceHandler implements AbstractBridge.CallHandler {
    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return PresageBridge.getPresage();
    }
}
