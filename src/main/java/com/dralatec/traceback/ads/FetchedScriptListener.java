/*
 * Receives a script as a message and turns it into a connector the same way CachedScriptTask does.
 * It then registers the connector with the flag set to false.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

final class FetchedScriptListener implements MessageListener {

    private AdManager2 manager;
    private Context context;
    private String key;
    private String name;
    private NetworkAdapter provider;
    private AbstractBridge bridge;

    FetchedScriptListener(AdManager2 manager, Context context, AbstractBridge bridge, String name, String key, NetworkAdapter provider) {
        this.manager = manager;
        this.context = context;
        this.bridge = bridge;
        this.name = name;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public final void onMessage(String script) {
        // The script comes from the message argument and not from a stored field, so each message
        // builds and registers a new connector.
        Payload2 connector = AdManager2.createConnector(manager, context, script, bridge);
        AdManager2.registerConnector(manager, name, key, provider, connector, false, bridge);
    }
}
