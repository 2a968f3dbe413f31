package com.dralatec.traceback.ads;

public abstract class Step {

    public abstract Result run(BridgeCallback callback, BridgeContext bridgeContext);

}
