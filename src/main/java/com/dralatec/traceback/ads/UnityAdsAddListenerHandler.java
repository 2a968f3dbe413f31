package com.dralatec.traceback.ads;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

final class UnityAdsAddListenerHandler implements AbstractBridge.CallHandler
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        // The first argument must be an IUnityAdsListener, or the cast throws.
        UnityAdsBridge.addListener((IUnityAdsListener)arguments.get(0));
        return null;
    }
}
