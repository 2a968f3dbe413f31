package com.dralatec.traceback.ads;

import android.view.View;

final class AqClosure4
  implements ViewEvent.ViewEventListener
{
  private View.OnClickListener listener;
  
  AqClosure4(View.OnClickListener paramOnClickListener)
  {
    listener = paramOnClickListener;
  }
  
  @Override
  public final void handleClick(ViewEvent paramViewEvent, View paramView)
  {
    listener.onClick(paramView);
  }
}
