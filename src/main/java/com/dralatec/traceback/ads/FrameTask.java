/*
 * Runs one tick of the FrameTicker loop. While the owner is running it calls every frame listener
 * and then reschedules itself, through Choreographer on API 16 and above or through a 50 ms
 * main-handler delay on older devices. All access to the owner's shared state happens under the
 * owner's monitor.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

final class FrameTask extends SafeRunnable {
    private FrameTicker owner;

    FrameTask(FrameTicker owner) {
        this.owner = owner;
    }

    @Override
    public final void safeRun() {
        synchronized (owner) {
            if (owner.running) {
                for (FrameListener listener : owner.frameListeners) {
                    listener.onDone();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (owner.frameCallback == null) {
                        owner.frameCallback = new FrameCallbackAdapter
                            (this);
                    }
                    Choreographer.getInstance().postFrameCallback(owner.frameCallback);
                } else {
                    owner.mainHandler.postDelayed
                        (this, 50);
                }
            } else {
                // Once stopped, the loop ends here because nothing is rescheduled. Clearing the
                // callback makes the next start build a fresh adapter around its own new task
                // instead of reusing this one.
                owner.frameCallback = null;
            }
        }
    }
}
