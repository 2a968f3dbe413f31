/*
 * Runs later as a task and passes a payload and flag to one connector's entry in a
 * StatusCollector, looking the entry up by connector id only when it runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ApplyEntryPayloadTask extends SafeRunnable {
    private StatusCollector collector;
    private String connectorId;
    private Payload2 payload;
    private boolean flag;

    ApplyEntryPayloadTask(StatusCollector collector, String connectorId, Payload2 payload, boolean flag) {
        this.collector = collector;
        this.connectorId = connectorId;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void safeRun() {
        // The lookup happens at run time, so it sees whatever entry the collector holds for this
        // id then. An id that was never added gives null and the task does nothing.
        AdOutcome entry = StatusCollector.getEntry(this.collector, this.connectorId);
        if (entry != null) {
            entry.applyPayload(this.payload, this.flag);
        }
    }
}
