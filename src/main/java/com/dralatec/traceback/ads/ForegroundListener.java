package com.dralatec.traceback.ads;

/**
 * Told when the app comes to the foreground.
 */
public interface ForegroundListener {
    /**
     * Takes no arguments, so implementations keep what they need from construction.
     */
    void onForeground();
}
