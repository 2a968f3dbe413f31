package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

/**
 * Delivers the map read by a GetMapTask to that task's MapCallback on the thread that runs it,
 * which is the main thread when GetMapTask posts it.
 */
final class ReturnMapTask extends SafeRunnable {
    private GetMapTask outer;
    private HashMap map;

    ReturnMapTask(GetMapTask outer, HashMap map) {
        this.outer = outer;
        this.map = map;
    }

    @Override
    public final void safeRun() {
        outer.callback.onResult(map);
    }
}
