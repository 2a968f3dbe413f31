/*
 * Calls shutdown on the connector held from construction when the task runs.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ShutdownConnectorTask extends SafeRunnable {

    private Connector connector;

    ShutdownConnectorTask(Connector connector) {
        this.connector = connector;
    }

    @Override
    public final void safeRun() {
        this.connector.shutdown();
    }
}
