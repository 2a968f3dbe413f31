/*
 * Tears down a StatusCollector. It drops the timeout handler, empties and releases the entry map,
 * and removes the status listener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ClearCollectorTask extends SafeRunnable {
    private StatusCollector collector;

    ClearCollectorTask(StatusCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void safeRun() {
        // Nulling the handler first stops later status callbacks from cancelling or scheduling
        // timeouts on it.
        StatusCollector.clearHandler(this.collector);
        StatusCollector.getEntries(this.collector).clear();
        // After this, entries is null, so a static getEntry call on this collector throws
        // NullPointerException.
        StatusCollector.clearEntries(this.collector);
        StatusCollector.clearListener(this.collector);
    }
}
