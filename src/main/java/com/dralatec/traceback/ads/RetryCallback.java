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
        CrashReporter.access$6900(this.crashReporter).removeCallbacksAndMessages(null);
        CrashReporter.access$6900(this.crashReporter).postDelayed(new CrashReporter.RetryRunnable(this), !CrashReporter.access$7500(this.crashReporter, i) && !this.retry ? CrashReporter.access$7000(this.crashReporter) : 0L);
    }
}
