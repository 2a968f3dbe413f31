package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ClickForwardTask
  extends SafeRunnable
{
  private PostingClickListener parent;
  private View view;
  
  ClickForwardTask(PostingClickListener paramApClosure9x4, View paramView)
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
