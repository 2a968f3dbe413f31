/*
 * Repeats the attribution request while the Singular flag has been read but no report has been
 * sent. It counts each attempt and reposts itself five seconds later only after a
 * RuntimeException, stopping once retryCount reaches 20.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetryRunnable extends SafeRunnable {
    private SingularAttribution owner;
    private ReportSender callback;

    RetryRunnable(SingularAttribution owner, ReportSender callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (this.owner.isFieldRead() && !this.owner.isAttributed()) {
            try {
                this.owner.incrementRetryCount();
                this.owner.requestAttribution(this.callback);
            } catch (Exception e) {
                if (e instanceof RuntimeException && this.owner.getRetryCount() < 20) {
                    // new Handler() binds to the current thread's looper. This is the main looper,
                    // because InitRunnable posts this runnable there.
                    new Handler().postDelayed(this, 5000L);
                }
            }
        }
    }
}
