package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Starts the connector that SetUpConnectorTask accepted, on the connector thread, and reports to the
 * status collector whether it started.
 */
final class StartConnectorTask extends SafeRunnable {

    private SetUpConnectorTask this$1;

    StartConnectorTask(SetUpConnectorTask closure) {
        this.this$1 = closure;
    }

    @Override
    public final void safeRun() {
        this.this$1.connector.start();
        Dispatcher.runOnMainThread(new SetEntryCompletionTask(AdManager2.getStatusCollector(this.this$1.this$0), this.this$1.val$entryId, AdOutcome.Completed.PREPARE));
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        Dispatcher.runOnMainThread(new SetEntryFailureTask(AdManager2.getStatusCollector(this.this$1.this$0), this.this$1.val$entryId, AdOutcome.Failed.EXCEPTION));
        super.onThrowableCaught(throwable);
    }
}
