// Stand-in for com.gushenge.atools.util.ScreenUtils (the maker's small utility library, served by no
// registry).
package com.gushenge.atools.util

import android.app.Activity

object ScreenUtils {
    fun getStatusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()
}
