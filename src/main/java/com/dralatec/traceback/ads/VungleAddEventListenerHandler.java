package com.dralatec.traceback.ads;

import com.vungle.publisher.VunglePub;

import java.util.List;

final class VungleAddEventListenerHandler implements AbstractBridge.CallHandler
{
    /**
     * Expects the VunglePub at index 0 and a PublisherListener at index 1. Returns null, since the
     * call has no result.
     */
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        VungleAdsBridge.VunglePublisherBridge.addEventListeners((VunglePub)arguments.get(0), (VungleAdsBridge.VunglePublisherBridge.PublisherListener)arguments.get(1));
        return null;
    }
}
