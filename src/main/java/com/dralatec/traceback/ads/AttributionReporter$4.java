package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Deferred retry task, identical in effect to AttributionReporter$2.
 */
final class AttributionReporter$4 extends SafeRunnable {
    private AttributionReporter owner;
    private ReportSender callback;

    AttributionReporter$4(AttributionReporter owner, ReportSender callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // Each execution starts one retry through the owner with the captured sender.
        this.owner.retryAttribution(callback);
    }
}
