/*
 * Performs the tracker's deferred setup: when the owner is allowed and not yet initialized, it
 * validates and then initializes using the reference read from the context, retrying after runtime
 * failures.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class AppsFlyerTracker$1 extends SafeRunnable {
  private AppsFlyerTracker owner;
  private Context context;
  private ReportSender listener;

  AppsFlyerTracker$1(AppsFlyerTracker owner, Context context, ReportSender listener) {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void safeRun() {
    if (owner.allowed) {
      if (!owner.initialized) {
        try {
          owner.validateAppsFlyer();
          owner.initReference(context, AppsFlyerTracker.getReference(context), listener);
        } catch(Exception e) {
          // Runtime failures are retried a limited number of times
          if (e instanceof RuntimeException && owner.count < 20) {
            // Reposts this same task to run 5000 ms later, but only while the owner's count is
            // still below 20.
            new Handler().postDelayed(this, 5000L);
          }
        }
      }
    }
  }
}
