package com.dralatec.traceback.ads;

import com.vungle.warren.persistence.Repository;

import java.util.List;

final class VungleLoadAdHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // Argument 0 must be a Repository and argument 1 the ad id as a String.
        return VungleAdsBridge.VungleRepositoryBridge.loadAd((Repository)arguments.get(0), (String)arguments.get(1));
    }
}
