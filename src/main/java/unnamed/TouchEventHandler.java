/*
 * Handles touch events on its own and hover or touch events aimed at a given View, each returning
 * a boolean.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface TouchEventHandler {

   boolean onTouchEvent(MotionEvent event);

   boolean onViewHoverEvent(View view, MotionEvent event);

   boolean onViewTouchEvent(View view, MotionEvent event);
}
