package com.dralatec.traceback.ads;

import com.vungle.warren.model.Placement;

import java.util.List;

final class VungleGetPlacementIdHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // Uses the Placement overload of getId, so argument 0 must be a Placement.
        return VungleAdsBridge.VungleAdCallbacks.getId((Placement)arguments.get(0));
    }
}
