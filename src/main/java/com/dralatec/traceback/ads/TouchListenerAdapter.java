package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchListenerAdapter
  implements TouchListenerWrapper.TouchHandler
{
  private View.OnTouchListener listener;
  
  TouchListenerAdapter(View.OnTouchListener paramOnTouchListener)
  {
    listener = paramOnTouchListener;
  }
  
  @Override
  public final boolean handleTouch(TouchListenerWrapper paramTouchListenerWrapper, View paramView, MotionEvent paramMotionEvent)
  {
    return listener.onTouch(paramView, paramMotionEvent);
  }
}
