package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

/**
 * Runs a non-encrypted query for a key on whichever thread executes it, normally the store's
 * worker, and passes the resulting map to a ReturnMapTask posted to the main thread.
 */
final class GetMapTask extends SafeRunnable {
    private KeevaStore store;
    private String key;
    final KeevaStore.MapCallback callback;

    GetMapTask(KeevaStore store, String key, KeevaStore.MapCallback callback) {
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        final HashMap<String, String> res = store.queryNonEncrypted(key);
        Dispatcher.runOnMainThread(new ReturnMapTask(this, res));
    }
}
