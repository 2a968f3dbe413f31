package com.dralatec.traceback.ads;

final class RetryCallback implements JsonStore.CountCallback {
    final CrashReporter crashReporter;
    private boolean retry;

    RetryCallback(CrashReporter crashReporter, boolean retry) {
        this.crashReporter = crashReporter;
        this.retry = retry;
    }

    @Override
    public final void onCounted(int i) {
        // Clearing first keeps repeated counts from stacking up earlier posts on this handler.
        CrashReporter.getHandler(this.crashReporter).removeCallbacksAndMessages(null);
        // If retry is false and the batch is not full, the delay is getBatchDelay; if either
        // holds, it is 0.
        CrashReporter.getHandler(this.crashReporter).postDelayed(new CrashReporter.RetryRunnable(this), !CrashReporter.isBatchFull(this.crashReporter, i) && !this.retry ? CrashReporter.getBatchDelay(this.crashReporter) : 0L);
    }
}
