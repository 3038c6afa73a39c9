/*
 * Click listener that dismisses whatever dialog `currentDialog` currently holds.
 */
package com.tellerel.core.dialog

import android.view.View

internal object DismissClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        currentDialog?.dismiss()
    }
}
