package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Starts the connector that SetUpConnectorTask accepted, on the connector thread, and reports to the
 * status collector whether it started.
 */
final class StartConnectorTask extends SafeRunnable {

    private SetUpConnectorTask setUpTask;

    StartConnectorTask(SetUpConnectorTask setUpTask) {
        this.setUpTask = setUpTask;
    }

    @Override
    public final void safeRun() {
        // PREPARE is posted only after start() returns. If start throws, onThrowableCaught posts
        // EXCEPTION instead, so each run reports one outcome.
        this.setUpTask.connector.start();
        Dispatcher.runOnMainThread(new SetEntryCompletionTask(AdManager2.getStatusCollector(this.setUpTask.manager), this.setUpTask.entryId, AdOutcome.Completed.PREPARE));
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        Dispatcher.runOnMainThread(new SetEntryFailureTask(AdManager2.getStatusCollector(this.setUpTask.manager), this.setUpTask.entryId, AdOutcome.Failed.EXCEPTION));
        // The failure is posted first, then the base handling still runs.
        super.onThrowableCaught(throwable);
    }
}
