/*
 * Adapts a platform View.OnClickListener to the ViewEventListener callback, forwarding only the
 * view and ignoring the ViewEvent argument.
 */
package com.dralatec.traceback.ads;

import android.view.View;

final class ClickListenerAdapter
  implements ViewEvent.ViewEventListener
{
  private View.OnClickListener listener;
  
  ClickListenerAdapter(View.OnClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final void handleClick(ViewEvent event, View view)
  {
    listener.onClick(view);
  }
}
