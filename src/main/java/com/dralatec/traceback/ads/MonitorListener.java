package com.dralatec.traceback.ads;

/**
 * Told by an {@link ActivityMonitor} when the app's task comes to the front or leaves it.
 */
public interface MonitorListener {
    void onTaskStarted();

    void onTaskStopped();
}
