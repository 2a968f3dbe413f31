package io.presage.core;

import android.content.SharedPreferences;

/**
 * A time kept in SharedPreferences under a key.
 */
public class TimestampStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final String key;
    public final long defaultValue;

    public TimestampStore(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        // One editor is made here and shared by every write made through this store.
        this.editor = preferences.edit();
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
