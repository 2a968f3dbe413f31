package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Follows the views of a configured class in the app's activities: when an activity resumes, the
 * matching views under its window (that the filter, if any, accepts) are collected, and each is
 * reported to the event handler as it appears and again when its activity pauses.
 */
public final class WebViewTracer extends ActivityCallbacksBase {

    /** Which views a tracer collects, read from its config (the keys are among the hidden strings). */
    static final class TrackerConfig {
        final String searchSpec;
        /**
         * Empty when the key is absent. Entries that are not numbers become 0 through optInt.
         */
        final List<Integer> matchSpec = new ArrayList<>();
        final boolean runOnMainThread;
        final String className;

        TrackerConfig(JSONObject config) {
            // Empty when the key is absent. Class.forName then fails, so mSelected stays null and
            // nothing is collected.
            className = config.optString(ReportKeys.TRACKED_CLASS);
            searchSpec = config.optString(ReportKeys.SEARCH_SPEC, null);
            JSONArray ids = config.optJSONArray(ReportKeys.MATCH_SPEC);
            for (int i = 0; ids != null && i < ids.length(); i++) {
                matchSpec.add(ids.optInt(i));
            }
            // Defaults to true when the key is absent.
            runOnMainThread = config.optBoolean(ReportKeys.RUN_ON_MAIN_THREAD, true);
        }
    }

    final List<View> mRet1 = new ArrayList<>();
    Class<? extends View> mSelected;
    TrackerConfig mTrackerConfig;
    private ViewFilter filter;
    /**
     * Never null, since setEventHandler swaps null for a no-op. addItems and onActivityPaused
     * therefore call it without a check.
     */
    private EntryWriter eventHandler = new NoOpJsonListener();
    /**
     * Weak keys let a released view drop out. The value is the activity found at collection time
     * and may be null.
     */
    private final Map<View, Activity> tracked = new WeakHashMap<>();

    WebViewTracer(JSONObject config, ViewFilter filter) {
        reconfigure(config, filter);
        ActivityTracker.getInstance().addListener(this);
    }

    /**
     * Any failure, such as an unknown class or one that is not a View, leaves mSelected null. That
     * makes onActivityResumed a no-op.
     */
    final void reconfigure(JSONObject config, ViewFilter filter) {
        this.mTrackerConfig = new TrackerConfig(config);
        this.filter = filter;
        try {
            mSelected = Class.forName(mTrackerConfig.className).asSubclass(View.class);
        } catch (Exception e) {
            mSelected = null;
        }
    }

    public final void setEventHandler(ViewActivityEventHandler eventHandler) {
        this.eventHandler = eventHandler != null ? eventHandler : new NoOpJsonListener();
    }

    /**
     * Forgets tracked views without reporting them as ended.
     */
    final void unregister() {
        ActivityTracker.getInstance().removeListener(this);
        tracked.clear();
    }

    /** Adds the views under root (or the activity's window) of the type and among the ids to out. */
    static void collectMatchingViews(Activity activity, View root, Class<? extends View> type, String parentTypeName, List<Integer> ids, List out) {
        // A null root falls back to the activity's decor view.
        View parent = root != null ? root : activity.getWindow().getDecorView();
        ViewUtils.collectViewsInTree(parent, type, parentTypeName, false, true, ids, out);
    }

    /** Reports the views that were not yet followed, on the main thread. */
    final void addItems(List views) {
        for (Object item : views) {
            View view = (View) item;
            // Views already tracked are skipped, so repeated resumes report each view once until
            // its activity pauses. A null filter accepts every view.
            if (!tracked.containsKey(view) && (filter == null || filter.matches(view))) {
                Activity activity = ViewUtils.findActivity(view);
                tracked.put(view, activity);
                eventHandler.putEntry(new JSONObject(), view, activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        if (mSelected != null) {
            // The decor view is read on the calling thread. The collection then runs in the
            // background under the mRet1 lock, so two collections never run at once.
            final ViewCollectTask task = new ViewCollectTask(this, activity, activity.getWindow().getDecorView());
            Dispatcher.runOnBackgroundThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    synchronized (mRet1) {
                        task.run();
                    }
                }
            });
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Iterates over a copy because entries are removed in the loop. Activities are compared by
        // identity.
        for (Map.Entry<View, Activity> entry : new ArrayList<>(tracked.entrySet())) {
            if (entry.getValue() == activity) {
                tracked.remove(entry.getKey());
                eventHandler.replaceEntry(new JSONObject(), entry.getKey(), activity);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A destroy is reported like a pause. Views already reported at pause were removed from
        // tracked, so none is reported twice.
        onActivityPaused(activity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
}
