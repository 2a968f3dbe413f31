/*
 * Runnable that, when run, hands its stored view to the click listener it reaches through the
 * PostingClickListener it was built with, so that click is delivered later.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ClickForwardTask
  extends SafeRunnable
{
  private PostingClickListener parent;
  private View view;
  
  ClickForwardTask(PostingClickListener parent, View view)
  {
    this.parent = parent;
    this.view = view;
  }
  
  @Override
  public final void safeRun()
  {
    parent.outer.listener.onClick(view);
  }
}
