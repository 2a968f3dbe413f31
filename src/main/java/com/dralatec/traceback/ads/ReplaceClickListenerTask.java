package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceClickListenerTask
  extends SafeRunnable
{
  final AdEventHandler handler;
  private View view;
  final View.OnClickListener listener;
  
  ReplaceClickListenerTask(AdEventHandler paramAdEventHandler, View paramView, View.OnClickListener paramOnClickListener)
  {
    handler = paramAdEventHandler;
    view = paramView;
    listener = paramOnClickListener;
  }
  
  @Override
  public final void safeRun()
  {
    handler.getAgent().replaceOnClickListener(view, new PostingClickListener(this));
  }
}
