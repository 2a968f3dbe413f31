/*
 * Runs later as a task and records a failure value on one connector's entry, looking the entry up
 * by id only when it runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SetEntryFailureTask extends SafeRunnable {
    private StatusCollector collector;
    private String connectorId;
    private AdOutcome.Failed failure;

    SetEntryFailureTask(StatusCollector collector, String connectorId, AdOutcome.Failed failure) {
        this.collector = collector;
        this.connectorId = connectorId;
        this.failure = failure;
    }

    @Override
    public final void safeRun() {
        // An unknown id gives null here, so the failure is ignored rather than stored.
        AdOutcome entry = StatusCollector.getEntry(this.collector, this.connectorId);
        if (entry != null) {
            entry.setFailure(this.failure);
        }
    }
}
