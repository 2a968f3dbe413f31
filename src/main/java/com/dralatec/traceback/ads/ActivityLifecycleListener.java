package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told by an ActivityWatcher when the app has left its activities and when it comes back to one.
 */
interface ActivityLifecycleListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
