/*
 * Reports activity lifecycle changes. On each pause or resume it builds a description of the
 * activity through AdEventHandler.buildActivityInfo and sends it under a report key that differs
 * for pause and resume.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

final class PauseResumeEventSender
  extends ActivityCallbacksBase
{
  private AdEventHandler handler;
  
  PauseResumeEventSender(AdEventHandler handler)
  {
    this.handler = handler;
  }
  
  @Override
  public final void onActivityPaused(Activity activity)
  {
    handler.sendEvent(ReportKeys.constant97, AdEventHandler.buildActivityInfo(handler, activity));
  }
  
  @Override
  public final void onActivityResumed(Activity activity)
  {
    handler.sendEvent(ReportKeys.constant98, AdEventHandler.buildActivityInfo(handler, activity));
  }
}
