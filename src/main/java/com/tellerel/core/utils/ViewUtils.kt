/*
 * Shows or hides views, using GONE for hidden. The three top-level functions are aliases of
 * ViewUtils.setVisible.
 */
package com.tellerel.core.utils

import android.view.View

object ViewUtils {
    // A hidden view gives up its space (GONE).
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)

fun applyVisibility(view: View, visible: Boolean) = ViewUtils.setVisible(view, visible)
