package com.dralatec.traceback.ads;

import java.util.List;

final class ClClosure7 implements AbstractBridge.Handler2
{
    @Override
    public final Object call(final List<Object> arguments, final CallContext callContext) {
        return UnityAdsBridge.access$6200();
    }
}
