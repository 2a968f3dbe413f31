package com.dralatec.traceback.ads;

import android.app.Activity;

final class PauseResumeEventSender
  extends ActivityCallbacksBase
{
  private AdEventHandler handler;
  
  PauseResumeEventSender(AdEventHandler paramAdEventHandler)
  {
    handler = paramAdEventHandler;
  }
  
  @Override
  public final void onActivityPaused(Activity paramActivity)
  {
    handler.sendEvent(ReportKeys.constant97, AdEventHandler.buildActivityInfo(handler, paramActivity));
  }
  
  @Override
  public final void onActivityResumed(Activity paramActivity)
  {
    handler.sendEvent(ReportKeys.constant98, AdEventHandler.buildActivityInfo(handler, paramActivity));
  }
}
