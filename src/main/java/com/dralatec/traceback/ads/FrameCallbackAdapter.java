/*
 * Bridges a Choreographer frame callback to a FrameTask, running the task on every frame it is
 * posted for and ignoring the frame time.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameCallbackAdapter implements
    Choreographer.FrameCallback {
    private FrameTask task;

    FrameCallbackAdapter(FrameTask task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}
