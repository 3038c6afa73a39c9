/*
 * Shows an alert from a fragment, with a title, a message and one button that closes it.
 */
package com.tellerel.core.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

object MessageDialog {
    /**
     * A dialog with [title], [message] and one [button] that closes it.
     */
    fun show(fragment: Fragment, title: String, message: String, button: String) {
        // requireContext throws if the fragment is not attached, so call show only while it is
        // attached.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button, null)
            .show()
    }
}
