// Stand-in for com.gushenge.atools.util.StatusBarUtils (the maker's small utility library, served by
// no registry): sizes views and reads the status bar height.
package com.gushenge.atools.util

import android.app.Activity
import android.view.View

object StatusBarUtils {
    fun setWidth(view: View, width: Int) = view.setWidth(width)

    fun setHeight(view: View, height: Int) = view.setHeight(height)

    fun setViewHeight(view: View, height: Int) = view.setHeight(height)

    fun getStatusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()

    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setMargins(left, top, right, bottom)
}
