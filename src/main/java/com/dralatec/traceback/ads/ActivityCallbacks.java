package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;

/**
 * An activity's lifecycle as {@link ActivityTracker} reports it, with the app's moves to and from
 * the foreground.
 */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
    void onAppReturnedToForeground(Activity activity);

    void onAppSentToBackground(Activity activity);
}
