package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's remote settings (the files also call it Settings2 and Dictator): the settings the
 * server sent, read through their sections, and the listeners told when they arrive. Before they
 * arrive each value is its section's default.
 */
public final class ConfigStore {
    /**
     * A fixed ten seconds, whatever the remote settings hold.
     */
    private static final long STATUS_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    private static ConfigStore instance;

    private final List<ForegroundListener> listeners = new ArrayList<>();
    private final List<ForegroundListener> foregroundListeners = new ArrayList<>();
    /**
     * Settings that are all empty, with both numeric arguments zero. Each section built from them
     * reads these until apply brings values.
     */
    private final RemoteConfig defaults = new RemoteConfig(new JSONObject(), Collections.<String>emptyList(), Collections.<String>emptyList(),
            0, 0, Collections.<String>emptyList(), Collections.<String>emptyList());
    /**
     * Starts as an empty object, so reads made before apply find no keys instead of null.
     */
    private JSONObject json = new JSONObject();
    private boolean ready;
    private DeviceIdentifier identity;
    private RemoteSettings remoteSettings;
    private SettingsReader reader;
    private FeatureFlags flags;

    private ConfigStore() {
    }

    public static synchronized ConfigStore getInstance() {
        if (instance == null) {
            instance = new ConfigStore();
        }
        return instance;
    }

    public static ConfigStore getSettings() {
        return getInstance();
    }

    /**
     * Takes the device's identity, which the remote configs are asked for. The SDK's settings are
     * fetched with the uploader and kept in the store, from an address among the SDK's hidden
     * strings: they arrive through {@link #apply}.
     */
    public synchronized void init(Context context, Uploader uploader, DeviceIdentifier identity, KeevaStore store) {
        this.identity = identity;
    }

    /**
     * Takes the settings the server sent and tells the listeners, then the foreground listeners.
     */
    public void apply(JSONObject settings) {
        List<ForegroundListener> told;
        // Sections already built reread the new settings here under the lock, and sections built
        // later read json when created, so both paths see the same settings.
        synchronized (this) {
            json = settings;
            if (remoteSettings != null) {
                remoteSettings.readFrom(settings);
            }
            if (reader != null) {
                reader.readFrom(settings);
            }
            if (flags != null) {
                flags.readFrom(settings);
            }
            ready = true;
            // The listeners are copied under the lock and called outside it. A listener can then
            // call back into the store or add listeners without deadlock or
            // ConcurrentModificationException. Ones added during the calls are not told this time.
            told = new ArrayList<>(listeners);
            told.addAll(foregroundListeners);
        }
        // Plain listeners go before foreground listeners, each in the order added. One listener
        // held in both lists is told twice, and every apply tells them all again.
        for (ForegroundListener listener : told) {
            listener.onForeground();
        }
    }

    public synchronized void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    public synchronized void addForegroundListener(ForegroundListener listener) {
        foregroundListeners.add(listener);
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public synchronized JSONObject getJson() {
        return json;
    }

    /**
     * @return Whether the setting holds the value, as itself or in its list.
     */
    public synchronized boolean hasValue(String key, String value) {
        // Example: with {"k":["a","b"]} or {"k":"b"}, hasValue("k","b") is true. A null value is
        // never held.
        JSONArray values = json.optJSONArray(key);
        if (values == null) {
            return value != null && value.equals(json.optString(key, null));
        }
        for (int i = 0; i < values.length(); i++) {
            if (value != null && value.equals(values.optString(i, null))) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return Whether the ads' settings hold a setting for the SDK of that name.
     */
    public boolean hasSetting(String name, JSONObject adsConfig) {
        // Checks presence only: a key mapped to JSON null still counts.
        return adsConfig != null && adsConfig.has(name);
    }

    public synchronized RemoteSettings getRemoteSettings() {
        // Built on first request from the current json; after that, apply keeps it current.
        if (remoteSettings == null) {
            remoteSettings = new RemoteSettings(defaults);
            remoteSettings.readFrom(json);
        }
        return remoteSettings;
    }

    public synchronized SettingsReader getReader() {
        if (reader == null) {
            reader = new SettingsReader(defaults);
            reader.readFrom(json);
        }
        return reader;
    }

    public SettingsReader getAdConfig() {
        return getReader();
    }

    public synchronized FeatureFlags getFlags() {
        if (flags == null) {
            flags = new FeatureFlags(defaults);
            flags.readFrom(json);
        }
        return flags;
    }

    /**
     * @return The ads' part of the settings.
     */
    public JSONObject getConfig() {
        // Goes through getFlags, so the first call builds the flags section.
        return getFlags().getSubObject();
    }

    public boolean isAdsEnabled() {
        return getFlags().isEnabled();
    }

    public boolean isEnabled() {
        return getReader().isEnabledByDefault();
    }

    public long getCacheTtl() {
        return getRemoteSettings().getCacheTtl();
    }

    /**
     * @return How long the connectors' status report waits for the connectors that have not ended.
     */
    public long getStatusTimeout() {
        return STATUS_TIMEOUT_MS;
    }

    /**
     * @return The id the remote configs are asked for.
     */
    public synchronized String getAdId() {
        // Null until init has supplied an identity.
        return identity != null ? identity.getId() : null;
    }

    /**
     * @return The time in ms that the activity monitor's target activity must stay on top before
     *         the task counts as stopped.
     */
    public long getMinDuration() {
        // Zero, so the target activity counts as stopped without any wait.
        return 0;
    }

    /**
     * @return Whether an error report is sent again with the same message and tag.
     */
    public boolean allowsDuplicates() {
        return false;
    }

    /**
     * @return Whether every error report is sent, whatever the sample rate.
     */
    public boolean isFullSampling() {
        return true;
    }

    /**
     * @return The percentage of error reports that are sent.
     */
    public double getSampleRate() {
        // Fixed at 100, in line with isFullSampling returning true.
        return 100.0;
    }
}
