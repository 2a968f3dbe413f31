/*
 * Reports a pause to the listener when no activity has resumed within 500 ms, and reports the next
 * resume after such a pause. It uses one main-looper handler for the delay. A pause posts a
 * delayed task, and a resume, creation or start cancels every pending task on that handler, so
 * quick switches between activities report nothing. The callbacks stay registered with the
 * ActivityTracker singleton until stop is called.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
 * Tells the listener when no activity has resumed within 500 ms after a pause,
 * and again when an activity resumes after that.
 */
public final class ActivityWatcher {
    ActivityLifecycleListener listener;

    private ActivityCallbacks lifecycleCallbacks;
    private Handler handler;
    /**
     * Set when a pause has been reported and cleared when the matching resume is reported, so each
     * reported pause is followed by at most one reported resume.
     */
    boolean resumed = false;

    public ActivityWatcher(ActivityLifecycleListener listener) {
        this.listener = listener;


        this.handler = new Handler(Looper.getMainLooper());

        final ActivityWatcher self = this;

        this.lifecycleCallbacks = new ActivityCallbacksBase() {
            @Override
            public void onActivityPaused(final Activity activity) {
                // Example: a pause at 0 ms followed by another activity resuming at 200 ms cancels
                // this task, so nothing is reported; with no resume until 800 ms, the pause is
                // reported at 500 ms and the resume at 800 ms.
                self.handler.postDelayed(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        self.resumed = true;

                        if (self.listener != null) {
                            self.listener.onActivityPaused(activity);
                        }
                    }
                }, 500);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (self.resumed) {
                    self.resumed = false;

                    if (self.listener != null) {
                        self.listener.onActivityResumed(activity);
                    }
                }

                // Removes every pending task and message on this handler, not just the one posted
                // by the last pause.
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                self.handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };

        ActivityTracker.getInstance().addListener(this.lifecycleCallbacks);
    }

    /**
     * Cancels any pending pause report and unregisters the callbacks; a second call only clears
     * the handler, because the callbacks field is null by then.
     */
    public final void stop() {
        this.handler.removeCallbacksAndMessages(null);

        if (this.lifecycleCallbacks != null) {
            ActivityTracker.getInstance().removeListener(this.lifecycleCallbacks);
            this.lifecycleCallbacks = null;
        }
    }
}
