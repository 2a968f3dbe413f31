package com.dralatec.traceback.ads;

/**
 * Holds the last touch the SDK saw on the app's views.
 */
public final class OverlayManager {
    private static OverlayManager instance;

    /**
     * Starts as an empty SessionInfo, so getLastTouch returns null only after someone sets null.
     */
    private SessionInfo lastTouch = new SessionInfo();

    private OverlayManager() {
    }

    /**
     * Lazy singleton. Locking on the class stops two threads from each creating an instance.
     */
    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    public synchronized SessionInfo getLastTouch() {
        return lastTouch;
    }

    public synchronized void setLastTouch(SessionInfo lastTouch) {
        this.lastTouch = lastTouch;
    }
}
