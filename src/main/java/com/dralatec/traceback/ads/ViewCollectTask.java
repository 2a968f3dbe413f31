/*
 * Gathers the views under an activity and root view that match the tracer's selection and config,
 * adds the root itself if it matches, and hands a copy of the list to the tracer's addItems,
 * either directly or posted to the main thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

final class ViewCollectTask extends SafeRunnable {
    private Activity activity;
    private View view;
    final WebViewTracer tracer;

    ViewCollectTask(final WebViewTracer tracer, final Activity activity, final View view) {
        this.tracer = tracer;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void safeRun() {
        // mRet1 belongs to the tracer and is reused across runs, so it is cleared first to keep
        // earlier results out.
        tracer.mRet1.clear();
        WebViewTracer.collectMatchingViews(activity, view,
                tracer.mSelected,
                tracer.mTrackerConfig.searchSpec,
                tracer.mTrackerConfig.matchSpec,
                this.tracer.mRet1);

        // The root view is checked separately, with a null third argument, and added after its
        // descendants' matches.
        if (ViewUtils.matchesView(view, this.tracer.mSelected, null, tracer.mTrackerConfig.matchSpec)) {
            tracer.mRet1.add(view);
        }

        // The copy lets a later run clear mRet1 while a posted ViewListTask still holds this list.
        final List ret = new ArrayList<>(tracer.mRet1);

        if (tracer.mTrackerConfig.runOnMainThread) {
            Dispatcher.postToMainThread(new ViewListTask(this, ret));
        } else {
            tracer.addItems(ret);
        }
    }
}
