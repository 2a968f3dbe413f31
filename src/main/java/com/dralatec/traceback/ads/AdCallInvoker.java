package com.dralatec.traceback.ads;

import java.util.List;

public interface AdCallInvoker
{
    Object invoke(String methodName, List<Object> arguments, CallContext callContext, BridgeCallback resource);
}
