package com.dralatec.traceback.ads;

import java.util.List;

final class VungleGetInstanceHandler implements AbstractBridge.CallHandler
{
    /**
     * Ignores its arguments and returns the SDK's shared VunglePub instance.
     */
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        return VungleAdsBridge.VunglePublisherBridge.getVunglePub();
    }
}
