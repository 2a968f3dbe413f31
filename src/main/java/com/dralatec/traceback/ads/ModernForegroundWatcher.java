package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class ModernForegroundWatcher extends ActivityMonitor {

    public ModernForegroundWatcher(Context context, MonitorListener listener) {
        super(context, listener);
    }

    @Override
    public final void checkTasks() {
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.baseActivity != null && matchesPackage(info.baseActivity.getPackageName())) {
                ComponentName componentName = info.baseActivity;
                onComponentChanged(info.topActivity);
            }
        }
    }
}
