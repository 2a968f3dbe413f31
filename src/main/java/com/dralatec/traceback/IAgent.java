package com.dralatec.traceback;

import com.dralatec.traceback.ads.MessageListener;

import org.json.JSONObject;

/**
 * What the SDK gives its connectors: the remote config, the web-view script and JSON helpers.
 * Smallest form for the script engine's build (issue 11), with the members DralatecConnector
 * calls; the rest of its members and the implementation come with the SDK's start (issue 12).
 */
public interface IAgent {

    /**
     * @return The cached value for the name, and later the fetched one through the listener.
     */
    String getConfig(String name, String version, MessageListener listener);

    String getWebViewJs(String name, String version, MessageListener listener);

    JSONObject getCommonConfig();

    JSONObject copyJSONObject(JSONObject source);

    void copyJSONEntries(JSONObject target, JSONObject source);
}
