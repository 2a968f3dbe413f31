package com.dralatec.traceback.ads;

/**
 * The SDK's manager. Smallest form for the script engine's build (issue 11): the singleton and
 * its test-mode switch, which BridgeContext reads; the start (init and its accessors) is issue 12's.
 */
public final class TracebackManager {
    private static TracebackManager instance;

    private boolean testMode;

    private TracebackManager() {
    }

    public static synchronized TracebackManager getInstance() {
        if (instance == null) {
            instance = new TracebackManager();
        }
        return instance;
    }

    public boolean isTestMode() {
        return testMode;
    }
}
