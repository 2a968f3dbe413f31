package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * An ActivityCallbacks that does nothing: listeners override the callbacks they need.
 */
public class ActivityCallbacksBase implements ActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The two app-level callbacks are empty too, so overriding them needs no call to super.
     */
    @Override
    public void onAppReturnedToForeground(Activity activity) {
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
    }
}
