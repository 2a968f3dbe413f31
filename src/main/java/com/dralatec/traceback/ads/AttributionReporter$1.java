package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Deferred task that starts an attribution report through the owner with the given sender.
 */
final class AttributionReporter$1 extends SafeRunnable {
    private AttributionReporter owner;
    private ReportSender callback;

    AttributionReporter$1(AttributionReporter owner, ReportSender callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // Runs inside SafeRunnable's safeRun, so the report starts whenever the runnable is
        // executed.
        this.owner.reportAttribution(callback);
    }
}
