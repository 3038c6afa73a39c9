/*
 * Bus observer that dismisses the current `currentDialog`, ignoring the value.
 */
package com.tellerel.core.dialog

import androidx.lifecycle.Observer

internal object DismissObserver : Observer<Int?> {
    override fun onChanged(value: Int?) {
        currentDialog?.dismiss()
    }

}
