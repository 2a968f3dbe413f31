package com.dralatec.traceback.ads;

/**
 * Told by an ActivityMonitor when the watched task comes to the top and when it leaves it.
 */
public interface MonitorListener {
    /**
     * Paired with onTaskStopped, which marks the watched task leaving the top.
     */
    void onTaskStarted();

    void onTaskStopped();
}
