package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class NotifyRunnable extends SafeRunnable {
    private GeneratedListener owner;

    NotifyRunnable(GeneratedListener generatedListener) {
        super();
        owner = generatedListener;
    }

    @Override
    public final void safeRun() {
        CrashReporter.scheduleUpload(owner.crashReporter);
    }
}
