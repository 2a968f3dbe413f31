/*
 * Main-thread step of ViewCollectTask: passes the collected view list to the addItems of that
 * task's tracer.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ViewListTask extends SafeRunnable {
    private ViewCollectTask outer;
    private List views;

    ViewListTask(final ViewCollectTask outer, final List views) {
        this.outer = outer;
        this.views = views;
    }

    @Override
    public final void safeRun() {
        outer.tracer.addItems(this.views);
    }
}
