/*
 * Hooks that draw onto a Canvas for a parent ViewGroup, one before and one after.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.ViewGroup;

public interface SnapDecorator {

    void drawBefore(ViewGroup parent, Canvas canvas);

    void drawAfter(ViewGroup parent, Canvas canvas);
}
