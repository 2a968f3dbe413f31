/*
 * Adapts View.OnTouchListener to TouchHandler. handleTouch ignores the wrapper, forwards the view
 * and motion event, and returns the listener's result, so its answer on whether the touch was
 * consumed is preserved.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

final class TouchListenerAdapter
  implements TouchListenerWrapper.TouchHandler
{
  private View.OnTouchListener listener;
  
  TouchListenerAdapter(View.OnTouchListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public final boolean handleTouch(TouchListenerWrapper wrapper, View view, MotionEvent motionEvent)
  {
    return listener.onTouch(view, motionEvent);
  }
}
