package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Told of each event the SDK makes.
 */
public interface EventListener2 {
    void onEventReceived(JSONObject event);
}
