package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;

/**
 * The activity lifecycle callbacks that ActivityTracker hands on, with the app's return to the
 * foreground and its move to the background.
 */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
    /**
     * Given the activity at hand when the app comes back to the foreground.
     */
    void onAppReturnedToForeground(Activity activity);

    /**
     * Given the activity at hand when the app moves to the background.
     */
    void onAppSentToBackground(Activity activity);
}
