/*
 * Converts dp to whole screen pixels by the system density, rounding to nearest: 10dp at density
 * 2.75 gives 27.5 + 0.5, so 28px.
 */
package com.tellerel.core.utils

import android.content.res.Resources

object DimenUtils {
    // Design sizes are given in dp; all three convert them to pixels of the screen.
    fun getDimen(value: Int): Int = dp2px(value)

    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dpToPx(dp: Int): Int = dp2px(dp)
}
