package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A task that an ad SDK's callback hands to the connector thread.
 */
public abstract class CallbackTask extends SafeRunnable {
}
