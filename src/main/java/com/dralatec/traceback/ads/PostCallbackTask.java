package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PostCallbackTask extends SafeRunnable {

    private PostToConnectorTask this$0;

    PostCallbackTask(PostToConnectorTask posttoconnectortask) {
        this.this$0 = posttoconnectortask;
    }

    @Override
    public final void safeRun() {
        Dispatcher.postToMainThread(this.this$0.scheduler.task.callback);
    }
}
