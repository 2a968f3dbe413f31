package com.dralatec.keeva;

/**
 * Settings of the key-value store.
 */
public final class KeevaConfig {
    /** Whether the store logs what it reads and writes. */
    public static boolean logDebug;

    /**
     * Holds only static settings, so it is never instantiated.
     */
    private KeevaConfig() {
    }
}
