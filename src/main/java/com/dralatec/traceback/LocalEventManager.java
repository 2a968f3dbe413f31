package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.LocalEventBus;

import org.json.JSONObject;

/**
 * Posts the SDK's events on its local event bus.
 */
public final class LocalEventManager {

    /**
     * Only a static helper, so it is never instantiated.
     */
    private LocalEventManager() {
    }

    public static void post(Context context, String channel, JSONObject event) {
        // Hands the event to LocalEventBus under the given channel and does nothing else.
        LocalEventBus.broadcastEvent(context, channel, event);
    }
}
