package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's id where no advertising id can be had: a random id made on first use and kept in
 * the app's preferences.
 */
public final class DeviceIdentifier {
    private static DeviceIdentifier instance;
    private final String id;
    private String userId;

    private DeviceIdentifier(Context context) {
        // The preferences file is named after the class, so renaming or moving the class loses the
        // saved id and a new one is made.
        SharedPreferences preferences = context.getSharedPreferences(DeviceIdentifier.class.getName(), Context.MODE_PRIVATE);
        String saved = preferences.getString("id", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            // apply() writes in the background; the id in memory is used at once either way.
            preferences.edit().putString("id", saved).apply();
        }
        id = saved;
    }

    public static synchronized DeviceIdentifier getInstance(Context context) {
        if (instance == null) {
            // Keeps only the application context, so an activity passed in is not held; whichever
            // context arrives first decides.
            instance = new DeviceIdentifier(context.getApplicationContext());
        }
        return instance;
    }

    public String getId() {
        return id;
    }

    /**
     * @return The id of this installation, which also names the SDK's store.
     */
    public String getInstallationId() {
        // getId, getInstallationId and getKey all return this same id.
        return id;
    }

    public String getKey() {
        return id;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }
}
