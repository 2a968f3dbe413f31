/*
 * Holds an AttributionReporter and a ReportSender given at construction and, when SafeRunnable
 * runs safeRun, passes both unchanged to AttributionReporter.attachAndReport.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Deferred retry task, identical in effect to InitializeTask.
 */
final class RetryTask extends SafeRunnable {
    private AttributionReporter owner;
    private ReportSender callback;

    RetryTask(AttributionReporter owner, ReportSender callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        AttributionReporter.attachAndReport(this.owner, callback);
    }
}
