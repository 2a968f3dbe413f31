/*
 * Base type for executable steps, each producing a Result2 from callback and context.
 */
package com.dralatec.traceback.ads;

public abstract class Step {

    public abstract Result2 run(BridgeCallback callback, BridgeContext bridgeContext);

}
