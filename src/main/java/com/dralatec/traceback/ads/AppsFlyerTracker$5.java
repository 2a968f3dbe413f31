/*
 * Defers tracking completion to a posted task, which hands the captured context and listener to
 * the owner's finishTracking when it runs.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class AppsFlyerTracker$5 extends SafeRunnable {
  private AppsFlyerTracker owner;
  private Context context;
  private ReportSender listener;

  AppsFlyerTracker$5(AppsFlyerTracker owner, Context context, ReportSender listener) {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    owner.finishTracking(context, listener);
  }
}
