package com.dralatec.traceback.ads;

import android.view.View;

final class ClickListenerAdapter
  implements ViewEvent.ViewEventListener
{
  private View.OnClickListener listener;
  
  ClickListenerAdapter(View.OnClickListener paramOnClickListener)
  {
    listener = paramOnClickListener;
  }
  
  @Override
  public final void handleClick(ViewEvent paramViewEvent, View paramView)
  {
    listener.onClick(paramView);
  }
}
