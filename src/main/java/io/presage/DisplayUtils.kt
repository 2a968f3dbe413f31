package io.presage

import android.content.res.Resources
import kotlin.math.roundToInt

object DisplayUtils {
    /**
     * Uses the system density and rounds to nearest: 10 dp at density 2.625 is 26.25, so 26 px.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
