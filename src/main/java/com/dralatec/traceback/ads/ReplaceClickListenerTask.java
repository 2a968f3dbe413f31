/*
 * Deferred step that swaps a view's click listener through the agent, installing a
 * PostingClickListener built around this task.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ReplaceClickListenerTask
  extends SafeRunnable
{
  /**
   * handler and listener are not private, so other classes in the package, such as the
   * PostingClickListener given this task, can read them.
   */
  final AdEventHandler handler;
  private View view;
  final View.OnClickListener listener;
  
  ReplaceClickListenerTask(AdEventHandler handler, View view, View.OnClickListener listener)
  {
    this.handler = handler;
    this.view = view;
    this.listener = listener;
  }
  
  @Override
  public final void safeRun()
  {
    handler.getAgent().replaceOnClickListener(view, new PostingClickListener(this));
  }
}
