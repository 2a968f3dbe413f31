/*
 * Builds a background that shows dark gray on touch over an opaque red base. API 21 and later get
 * a ripple over a rounded red shape; older versions get a state list.
 */
package com.dralatec.traceback.ads;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import java.util.Arrays;

public final class RippleStyles {

    public static Drawable createRippleDrawable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList rippleColor = ColorStateList.valueOf(-12303292);
            float[] radii = new float[8];
            // Eight radii give the x and y radius for all four corners, so each corner is rounded
            // by 3 pixels.
            Arrays.fill(radii, 3.0F);
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable content = new ShapeDrawable(shape);
            content.getPaint().setColor(-65536);
            return new RippleDrawable(rippleColor, null, content);
        } else {
            StateListDrawable stateList = new StateListDrawable();
            stateList.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(-12303292));
            stateList.addState(new int[]{android.R.attr.state_focused}, new ColorDrawable(-12303292));
            stateList.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(-12303292));
            // The empty state set matches any state, so it must stay last, because a state list
            // uses the first entry that matches.
            stateList.addState(new int[0], new ColorDrawable(-65536));
            return stateList;
        }
    }

}
