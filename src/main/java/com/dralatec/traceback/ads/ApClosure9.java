package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ApClosure9
  extends SafeRunnable
{
  final AdEventHandler handler;
  private View view;
  final View.OnClickListener listener;
  
  ApClosure9(AdEventHandler paramAdEventHandler, View paramView, View.OnClickListener paramOnClickListener)
  {
    handler = paramAdEventHandler;
    view = paramView;
    listener = paramOnClickListener;
  }
  
  @Override
  public final void safeRun()
  {
    handler.getAgent().replaceOnClickListener(view, new ApClosure9x4(this));
  }
}
