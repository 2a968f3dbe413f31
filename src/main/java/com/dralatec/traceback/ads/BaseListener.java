package com.dralatec.traceback.ads;

/**
 * The common type of the SDK's completion listeners.
 */
public interface BaseListener {
}
