/*
 * Callback with a single argument-less onDone notification.
 */
package com.dralatec.traceback.ads;

public interface FrameListener {
    void onDone();
}
