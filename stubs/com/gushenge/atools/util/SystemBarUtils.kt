// Stand-in for com.gushenge.atools.util.SystemBarUtils (the maker's small utility library, served by
// no registry): status bar height and icon colour.
package com.gushenge.atools.util

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

object SystemBarUtils {
    fun getStatusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()

    /** light: dark status bar icons for a light background. */
    fun setStatusBarLightMode(activity: Activity, light: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
