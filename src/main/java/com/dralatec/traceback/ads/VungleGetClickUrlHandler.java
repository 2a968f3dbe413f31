package com.dralatec.traceback.ads;

import com.vungle.warren.model.Advertisement;

import java.util.List;

final class VungleGetClickUrlHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // Argument 0 must be an Advertisement; any other type makes the cast throw.
        return VungleAdsBridge.VungleAdCallbacks.getClickUrl((Advertisement)arguments.get(0));
    }
}
