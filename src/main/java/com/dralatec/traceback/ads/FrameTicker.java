/*
 * Keeps one main-thread loop that calls every FrameListener once per frame while the app is in the
 * foreground and listeners exist. register() ties the loop to ActivityTracker's foreground and
 * background events. startScheduling posts the first FrameTask, which keeps rescheduling itself
 * until running turns false. The running flag, listener set and frameCallback are shared with
 * FrameTask and guarded by this instance's monitor.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {
    // this is responsible for letting the various tickers to execute callback "on frame ready"
    static private FrameTicker instance;
    /**
     * Bound to the main looper, so the fallback ticks and all listener-set changes run on the main
     * thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    Choreographer.FrameCallback frameCallback;
    boolean running;

    private ActivityCallbacksBase appStateListener;

    Set<FrameListener> frameListeners = new HashSet<>();
    /**
     * Only clears the flag; the pending FrameTask reads it on its next run and stops rescheduling.
     */
    private synchronized void stopScheduling() {
        running = false;
    }
    private synchronized void startScheduling() {
        // Prevents a second loop from running at the same time and skips starting with no
        // listeners; adding a listener later calls this again.
        if (running || frameListeners.isEmpty()) return;
        running = true;
        mainHandler.post(new FrameTask(this));
    }

    public synchronized static FrameTicker getInstance() {
        if (instance == null) {
            instance = new FrameTicker();
        }
        return instance;
    }

    private FrameTicker() {
    }

    public final synchronized void register() {
        // Repeated calls return here, so the app-state listener is added to ActivityTracker only
        // once.
        if (appStateListener != null) return;
        appStateListener = new ActivityCallbacksBase() {
            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                startScheduling();
            }

            @Override
            public final void onAppSentToBackground(Activity activity) {
                stopScheduling();
            }
        };
        ActivityTracker.getInstance().addListener(appStateListener);
        startScheduling();
    }

    public final void addFrameListener(final FrameListener listener) {
        // Changes are posted to the main thread so the set never changes while FrameTask is
        // iterating it there.
        mainHandler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (FrameTicker.this) {
                    frameListeners.add(listener);
                    startScheduling();
                }
            }
        });
    }
    public final void removeFrameListener(final FrameListener listener) {
        mainHandler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (FrameTicker.this) {
                    frameListeners.remove(listener);
                }
            }
        });
    }
}
