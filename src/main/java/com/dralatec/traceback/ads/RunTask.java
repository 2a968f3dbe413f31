/*
 * Adapts a plain Runnable to SafeRunnable, running it directly inside safeRun.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RunTask extends SafeRunnable {

    private Runnable runnable;

    RunTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void safeRun() {
        this.runnable.run();
    }
}
