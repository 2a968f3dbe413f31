/*
 * Callbacks for tearing a handler down and for web-view script arrival.
 */
package com.dralatec.traceback.ads;

public interface LifecycleListener {

    void dispose();

    void onJsLoaded();
}
