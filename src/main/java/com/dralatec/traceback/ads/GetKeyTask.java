/*
 * Reads one non-encrypted value from a KeevaStore on whichever thread runs it, normally the
 * store's worker, and passes the result to a ReturnKeyTask posted to the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class GetKeyTask extends SafeRunnable {

    private KeevaStore store;
    private String key;
    final KeevaStore.Callback callback;

    GetKeyTask(KeevaStore store, String key, KeevaStore.Callback callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        final String result = store.getNonEncrypted(key);
        Dispatcher.runOnMainThread(new ReturnKeyTask(this, result));
    }
}
