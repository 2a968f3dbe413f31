package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Passes the expiry result computed by a TtlCheckTask to its BooleanCallback; true means the ttl
 * has elapsed or no timestamp is stored.
 */
final class ReturnTtlTask extends SafeRunnable {

    private boolean result;
    private TtlCheckTask outer;

    ReturnTtlTask(TtlCheckTask outer, boolean result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public final void safeRun() {
        outer.callback.onResult(result);
    }
}
