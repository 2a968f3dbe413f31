package com.dralatec.traceback.ads;

/**
 * Whether the SDK may reach an SDK's classes directly, through the bridge's own resolver, rather
 * than by name. Nothing sets it, so it stays
 * off.
 */
public final class Prode {
    /**
     * Volatile, so a value written on any thread is seen by isEnabled without a lock.
     */
    private static volatile boolean enabled;

    private Prode() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
