/*
 * Posts to the main thread the callback reached through the stored PostToConnectorTask's scheduler
 * and task fields.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PostCallbackTask extends SafeRunnable {

    private PostToConnectorTask postTask;

    PostCallbackTask(PostToConnectorTask postTask) {
        this.postTask = postTask;
    }

    @Override
    public final void safeRun() {
        Dispatcher.postToMainThread(this.postTask.scheduler.task.callback);
    }
}
