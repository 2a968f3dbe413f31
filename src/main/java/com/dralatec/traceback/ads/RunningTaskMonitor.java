package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * The foreground check of the systems before {@link ModernForegroundWatcher}: the top activity of
 * the running task that belongs to the app.
 */
public final class RunningTaskMonitor extends ActivityMonitor {

    public RunningTaskMonitor(Context context, MonitorListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        for (ActivityManager.RunningTaskInfo info : tasks) {
            if (info.baseActivity != null && matchesPackage(info.baseActivity.getPackageName())) {
                onComponentChanged(info.topActivity);
            }
        }
    }
}
