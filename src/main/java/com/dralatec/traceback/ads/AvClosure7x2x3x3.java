package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AvClosure7x2x3x3 extends SafeRunnable {

    private PostToConnectorTask this$0;

    AvClosure7x2x3x3(PostToConnectorTask posttoconnectortask) {
        this.this$0 = posttoconnectortask;
    }

    @Override
    public final void safeRun() {
        Dispatcher.postToMainThread(this.this$0.scheduler.task.callback);
    }
}
