package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/**
 * A handler of the SDK's local events, with the receiver that delivers them to it.
 */
public abstract class LocalEvent {
    /**
     * Null until setBroadcastReceiver is called.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * extras carry whatever the event passes besides its JSON data.
     */
    public abstract void onEvent(JSONObject data, Object... extras);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }
}
