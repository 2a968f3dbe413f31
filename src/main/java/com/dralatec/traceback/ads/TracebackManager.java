package com.dralatec.traceback.ads;

/**
 * The SDK's entry point.
 */
public final class TracebackManager {
    private static TracebackManager instance;

    private volatile boolean initialized;
    private volatile boolean testMode;
    private volatile boolean stopped;

    private TracebackManager() {
    }

    public static synchronized TracebackManager getInstance() {
        if (instance == null) {
            instance = new TracebackManager();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isStopped() {
        return stopped;
    }
}
