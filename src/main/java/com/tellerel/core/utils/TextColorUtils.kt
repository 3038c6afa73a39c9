/*
 * Applies a colour string to a TextView and keeps the current colour when the string is empty or
 * can't be parsed.
 */
package com.tellerel.core.utils

import android.graphics.Color
import android.widget.TextView

object TextColorUtils {
    // The colour comes from the server as "#RRGGBB" or "#AARRGGBB"; an empty or unreadable one
    // leaves the text colour as it is.
    fun setTextColor(tv: TextView, color: String?) {
        if (color.isNullOrBlank()) return
        try {
            // trim lets " #FF0000 " parse; parseColor throws IllegalArgumentException on text it
            // can't read, and that is caught below.
            tv.setTextColor(Color.parseColor(color.trim()))
        } catch (e: IllegalArgumentException) {
        }
    }
}

fun TextView.setTextColorExt(color: String?) = TextColorUtils.setTextColor(this, color)
