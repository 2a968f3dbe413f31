// Stand-in for the Kochava SDK's Tracker: starts tracking an app, works out the install's attribution from its referrer and tells its listeners.
package com.kochava.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class Tracker {
    private static Tracker tracker;

    private final String deviceId;
    private String attribution;
    private AttributionListener attributionListener;
    private AttributionUpdateListener attributionUpdateListener;

    private Tracker(String deviceId) {
        this.deviceId = deviceId;
    }

    /** Starts tracking for the app; the device id is made once and kept in the app's preferences. */
    public static void configure(Context context, String appGuid) {
        SharedPreferences preferences = context.getSharedPreferences("kochava", Context.MODE_PRIVATE);
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", id).apply();
        }
        tracker = new Tracker(id);
    }

    public static void setAttributionListener(AttributionListener listener) {
        tracker.attributionListener = listener;
    }

    public static void setAttributionUpdateListener(AttributionUpdateListener listener) {
        tracker.attributionUpdateListener = listener;
    }

    /** The attribution is the install referrer's parameters; the listeners hear it. */
    public static void setInstallReferrer(String referrer) throws JSONException {
        JSONObject json = new JSONObject();
        Uri uri = Uri.parse("?" + referrer);
        for (String name : uri.getQueryParameterNames()) {
            json.put(name, uri.getQueryParameter(name));
        }
        tracker.attribution = json.toString();
        if (tracker.attributionListener != null) {
            tracker.attributionListener.onAttributionReceived(tracker.attribution);
        }
        if (tracker.attributionUpdateListener != null) {
            tracker.attributionUpdateListener.onAttributionUpdated(tracker.attribution);
        }
    }

    /** The attribution as JSON text, or null before it is known. */
    public static String getAttribution() {
        return tracker != null ? tracker.attribution : null;
    }

    public static String getDeviceId() {
        return tracker != null ? tracker.deviceId : null;
    }
}
