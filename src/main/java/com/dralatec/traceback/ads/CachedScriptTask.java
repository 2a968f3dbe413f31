/*
 * Builds a connector from a script supplied when the task is created, then registers it with the
 * manager. The seven constructor arguments are stored unchanged and are only read in safeRun.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class CachedScriptTask extends SafeRunnable {

    private String key;
    private String name;
    private Context context;
    private AbstractBridge bridge;
    private NetworkAdapter provider;
    private AdManager2 manager;
    private String script;

    CachedScriptTask(AdManager2 manager, Context context, String script, AbstractBridge bridge, String name, String key, NetworkAdapter provider) {
        this.manager = manager;
        this.context = context;
        this.script = script;
        this.bridge = bridge;
        this.name = name;
        this.key = key;
        this.provider = provider;

    }

    @Override
    public final void safeRun() {
        Payload2 connector = AdManager2.createConnector(this.manager, this.context, this.script, this.bridge);
        // The true flag is the only difference from FetchedScriptListener's path, which passes
        // false with otherwise the same arguments.
        AdManager2.registerConnector(this.manager, this.name, this.key, this.provider, connector, true, this.bridge);
    }
}
