package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Deferred task that hooks the owner's wrappers into the tracker's attribution listeners, with the given sender.
 */
final class AttachTask extends SafeRunnable {
    private AttributionReporter owner;
    private ReportSender callback;

    /**
     * Nothing is hooked at construction, only when the task runs.
     */
    AttachTask(AttributionReporter owner, ReportSender callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        // Runs inside SafeRunnable's safeRun, so the hooks are set whenever the runnable is
        // executed.
        AttributionReporter.installListenerHooks(this.owner, callback);
    }
}
