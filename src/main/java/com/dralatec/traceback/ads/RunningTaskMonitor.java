package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * The ActivityMonitor below Android M: reads the top activity of the app's running tasks.
 */
public final class RunningTaskMonitor extends ActivityMonitor {

    public RunningTaskMonitor(Context context, MonitorListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        // Integer.MAX_VALUE asks for every task the platform will return, not a fixed count.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo info : tasks) {
            // Only tasks whose base activity matches the package report their top activity, once
            // for each matching task.
            if (info.baseActivity != null && matchesPackage(info.baseActivity.getPackageName())) {
                onComponentChanged(info.topActivity);
            }
        }
    }
}
