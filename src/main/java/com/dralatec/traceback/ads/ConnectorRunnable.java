/*
 * Holds one pending dispatch, the listener, event name and argument list given at construction,
 * and when run through SafeRunnable passes them unchanged to
 * ActivityFilterListener.dispatchOnConnector.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ConnectorRunnable extends SafeRunnable {

    private String eventName;
    private ActivityFilterListener outer;
    private List args;

    ConnectorRunnable(ActivityFilterListener outer, String eventName, List args) {
        this.outer = outer;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        ActivityFilterListener.dispatchOnConnector(outer, eventName, args);
    }
}
