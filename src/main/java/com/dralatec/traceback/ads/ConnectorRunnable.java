package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ConnectorRunnable extends SafeRunnable {

    private String eventName;
    private ConnectorEventDispatcher outer;
    private List args;

    ConnectorRunnable(ConnectorEventDispatcher outer, String eventName, List args) {
        this.outer = outer;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        outer.dispatchEvent(eventName, args);
    }
}
