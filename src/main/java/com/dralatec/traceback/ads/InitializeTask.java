package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Deferred task that starts attribution through the owner with the given sender.
 */
final class InitializeTask extends SafeRunnable {
    private AttributionReporter owner;
    private ReportSender callback;

    /**
     * Null arguments are stored as given and reach attachAndReport unchecked.
     */
    InitializeTask(AttributionReporter owner, ReportSender callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // Reports what is there now and schedules the retries, with the sender captured when this task was built.
        AttributionReporter.attachAndReport(this.owner, callback);
    }
}
