package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AvClosure4 extends SafeRunnable {

    private Runnable runnable;

    AvClosure4(Runnable runnable1) {
        this.runnable = runnable1;
    }

    @Override
    public final void safeRun() {
        this.runnable.run();
    }
}
