/*
 * Callback reporting that an EventRecord is ready or has failed with a message.
 */
package com.dralatec.traceback.ads;

public interface EventListener {
    void onReady(EventRecord record);

    void onError(EventRecord data, String message);
}
