package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ShutdownConnectorTask extends SafeRunnable {

    private Connector connector;

    ShutdownConnectorTask(Connector connector1) {
        this.connector = connector1;
    }

    @Override
    public final void safeRun() {
        this.connector.shutdown();
    }
}
