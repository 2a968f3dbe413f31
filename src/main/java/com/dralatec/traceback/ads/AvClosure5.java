package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AvClosure5 extends SafeRunnable {

    private Connector connector;

    AvClosure5(Connector connector1) {
        this.connector = connector1;
    }

    @Override
    public final void safeRun() {
        this.connector.shutdown();
    }
}
