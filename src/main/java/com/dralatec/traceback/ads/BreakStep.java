package com.dralatec.traceback.ads;

/**
 * The break statement: its result is locked, which ends the enclosing loop.
 */
public final class BreakStep extends Step {

    @Override
    public final Result2 run(BridgeCallback callback, BridgeContext bridgeContext) {
        return new Result2(null).lock();
    }
}
