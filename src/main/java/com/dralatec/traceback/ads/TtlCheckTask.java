/*
 * Runs KeevaStore.isExpired for one key and ttl on whichever thread executes it, normally the
 * store's worker. It then posts the boolean to the main thread through ReturnTtlTask, so the
 * callback fires there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TtlCheckTask extends SafeRunnable {

    private KeevaStore store;
    private String key;
    private long ttl;
    /**
     * Package-visible so that ReturnTtlTask can call it.
     */
    final KeevaStore.BooleanCallback callback;

    TtlCheckTask(KeevaStore store, String key, long ttl, KeevaStore.BooleanCallback callback) {
        this.store = store;
        this.key = key;
        this.ttl = ttl;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        final boolean result = store.isExpired(key, ttl);
        Dispatcher.runOnMainThread(new ReturnTtlTask(this, result));
    }
}
