package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ApClosure9x4x4
  extends SafeRunnable
{
  private ApClosure9x4 parent;
  private View view;
  
  ApClosure9x4x4(ApClosure9x4 paramApClosure9x4, View paramView)
  {
    parent = paramApClosure9x4;
    view = paramView;
  }
  
  @Override
  public final void safeRun()
  {
    parent.outer.listener.onClick(view);
  }
}
