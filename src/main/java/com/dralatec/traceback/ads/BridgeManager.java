package com.dralatec.traceback.ads;

/**
 * Holds whether the SDK's analytics are on; with them on, script nodes keep their source
 * positions. Nothing sets it, so it stays
 * off.
 */
public final class BridgeManager {
    private static BridgeManager instance;

    private boolean analyticsEnabled;

    private BridgeManager() {
    }

    /**
     * Synchronized so threads racing on the first call still share one instance.
     */
    public static synchronized BridgeManager getInstance() {
        if (instance == null) {
            instance = new BridgeManager();
        }
        return instance;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }
}
