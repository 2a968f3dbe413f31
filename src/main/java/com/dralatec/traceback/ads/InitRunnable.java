/*
 * Runs one attribution request when posted. It then schedules a RetryRunnable on the main looper
 * five seconds later, so the request is repeated if no report has gone out by then.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class InitRunnable extends SafeRunnable {
    private SingularAttribution owner;
    private ReportSender callback;

    InitRunnable(SingularAttribution owner, ReportSender callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        this.owner.requestAttribution(this.callback);
        new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(this.owner, this.callback), 5000L);
    }
}
