package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A section of the SDK's remote settings: the values the server sent for it, over its defaults.
 */
public abstract class AbstractSettings {
    private RemoteConfig config;
    private JSONObject json = new JSONObject();

    /**
     * Takes the section's defaults and starts from their settings.
     */
    public final void load(RemoteConfig config) {
        // The config has to be set before readFrom runs, because readFrom merges over its
        // settings.
        this.config = config;
        readFrom(config.getSettings());
    }

    /**
     * Takes the section's values, the defaults' settings merged with what the server sent.
     */
    public synchronized void readFrom(JSONObject values) {
        // Each call starts again from the defaults, so values from an earlier call never carry
        // over.
        JSONObject merged = JsonUtils.copyJson(config.getSettings(), false);
        JsonUtils.mergeJson(merged, values);
        // The map is swapped whole under the lock, so getJson returns either the old map or the
        // new one.
        json = merged;
    }

    public final synchronized JSONObject getJson() {
        return json;
    }

    public final RemoteConfig getConfig() {
        return config;
    }
}
