package com.dralatec.traceback.ads;

/**
 * Whether the SDK may reach an SDK's classes directly, through the bridge's own resolver, rather
 * than by name. Smallest form for the script engine's build (issue 11): off until the SDK's start
 * (issue 12) sets it.
 */
public final class Prode {
    private static volatile boolean enabled;

    private Prode() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
