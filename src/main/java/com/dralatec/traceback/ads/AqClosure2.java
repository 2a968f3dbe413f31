package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class AqClosure2
  implements TouchListenerWrapper.TouchHandler
{
  private View.OnTouchListener listener;
  
  AqClosure2(View.OnTouchListener paramOnTouchListener)
  {
    listener = paramOnTouchListener;
  }
  
  @Override
  public final boolean handleTouch(TouchListenerWrapper paramTouchListenerWrapper, View paramView, MotionEvent paramMotionEvent)
  {
    return listener.onTouch(paramView, paramMotionEvent);
  }
}
