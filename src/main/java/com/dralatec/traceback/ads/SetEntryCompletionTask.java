/*
 * Runs later as a task and records a completion value on one connector's entry, looking the entry
 * up by id only when it runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SetEntryCompletionTask extends SafeRunnable {
    private StatusCollector collector;
    private String connectorId;
    private AdOutcome.Completed completion;

    SetEntryCompletionTask(StatusCollector collector, String connectorId, AdOutcome.Completed completion) {
        this.collector = collector;
        this.connectorId = connectorId;
        this.completion = completion;
    }

    @Override
    public final void safeRun() {
        // An id with no entry gives null here, and the completion is then dropped without error.
        AdOutcome entry = StatusCollector.getEntry(this.collector, this.connectorId);
        if (entry != null) {
            entry.setCompletion(this.completion);
        }
    }
}
