package com.dralatec.traceback.ads;

/**
 * Whether the debug overlay shows every report or only those its config's filter lets through.
 */
public enum ConfigSource {
    /**
     * Every report shows, and the config's filter is not consulted.
     */
    DEFAULT,
    FILTERED
}
