package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's error reports. Smallest form for the script engine's build (issue 11): the
 * members EventDispatcher calls; the sender itself (its upload, queue and retries) is issue 12's.
 */
public abstract class CrashReporter {

    public abstract void sendEvent(String severity, JSONObject payload);

    public abstract void sendEvent(String severity, JSONObject payload, JSONObject meta);

    /**
     * @return A copy of the user data with the report's severity, tag, message and level added.
     */
    public static JSONObject buildPayload(String severity, String tag, String message, String level, JSONObject userData) {
        JSONObject payload = userData != null ? JsonUtils.copyJson(userData, false) : new JSONObject();
        try {
            payload.put("severity", severity);
            payload.put("tag", tag);
            payload.put("message", message);
            payload.put("level", level);
        } catch (JSONException e) {
            TracebackLogger.exception(tag, message, e);
        }
        return payload;
    }
}
