package com.dralatec.traceback.ads;

import java.util.List;

public interface AdInvoker
{
    Object invoke(BridgeContext adContext, String methodName, List<Object> arguments, BridgeCallback result);
}
