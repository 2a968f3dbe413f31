package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Deferred task that retries attribution through the owner with the same sender.
 */
final class AttributionReporter$2 extends SafeRunnable {
    private AttributionReporter owner;
    private ReportSender callback;

    AttributionReporter$2(AttributionReporter owner, ReportSender callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // The retry reuses the sender captured when this task was built.
        this.owner.retryAttribution(callback);
    }
}
