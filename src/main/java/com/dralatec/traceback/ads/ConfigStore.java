package com.dralatec.traceback.ads;

/**
 * The SDK's settings from its remote config. Smallest form for the script engine's build
 * (issue 11): the settings its files read, at their values before a config arrives; the config
 * manager (Dictator, Settings2) is issue 12's.
 */
public final class ConfigStore {
    private static ConfigStore instance;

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
     * @return The time in ms that the activity monitor's target activity must stay on top before
     *         the task counts as stopped.
     */
    public long getMinDuration() {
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
        return 100.0;
    }
}
