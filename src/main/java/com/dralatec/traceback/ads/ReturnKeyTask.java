package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Delivers the value read by a GetKeyTask to that task's callback. GetKeyTask posts it to the main
 * thread, so the callback runs there.
 */
final class ReturnKeyTask extends SafeRunnable {
    private GetKeyTask outer;
    /**
     * Despite its name, this holds the looked-up value, not the key.
     */
    private String key;

    ReturnKeyTask(GetKeyTask outer, String key) {
        this.outer = outer;
        this.key = key;
    }

    @Override
    public final void safeRun() {
        outer.callback.onResult(key);
    }
}
