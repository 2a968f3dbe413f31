/*
 * Runs a ListenerTask's bridge handler as a SafeRunnable, passing that task's callback and context
 * with the argument list captured at construction.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ListenerTaskRunner extends SafeRunnable {
    private ListenerTask parent;
    private List args;

    ListenerTaskRunner(ListenerTask listenertask, List list) {
        parent = listenertask;
        args = list;
    }

    @Override
    public final void safeRun() {
        parent.handler.evaluate(parent.callback, parent.context, args);
    }
}
