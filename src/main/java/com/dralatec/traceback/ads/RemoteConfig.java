package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The defaults of one section of the SDK's remote settings, which the section's settings extend.
 */
public final class RemoteConfig {
    private final JSONObject settings;
    private final List<String> defaultKeys;
    private final List<String> extraKeys;
    private final int retryCount;
    private final int formatVersion;
    private final List<String> allowedList;
    private final List<String> blockedList;

    public RemoteConfig(JSONObject settings, List<String> defaultKeys, List<String> extraKeys, int retryCount, int formatVersion,
                        List<String> allowedList, List<String> blockedList) {
        this.settings = settings;
        this.defaultKeys = defaultKeys;
        this.extraKeys = extraKeys;
        this.retryCount = retryCount;
        this.formatVersion = formatVersion;
        this.allowedList = allowedList;
        this.blockedList = blockedList;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it are seen by every
     * holder of this config.
     */
    public JSONObject getSettings() {
        return settings;
    }

    /**
     * List getters return a fresh copy that callers may change freely. The constructor does not
     * copy, so later changes to the lists passed in still show here. A null list makes its getter
     * throw NullPointerException.
     */
    public List<String> getDefaultKeys() {
        return new ArrayList<>(defaultKeys);
    }

    public List<String> getExtraKeys() {
        return new ArrayList<>(extraKeys);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getFormatVersion() {
        return formatVersion;
    }

    public List<String> getAllowedList() {
        return new ArrayList<>(allowedList);
    }

    public List<String> getBlockedList() {
        return new ArrayList<>(blockedList);
    }
}
