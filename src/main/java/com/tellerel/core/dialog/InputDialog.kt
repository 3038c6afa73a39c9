/*
 * Shows a single text input in a bottom sheet and raises the keyboard when the sheet opens.
 * showReplyDialog does the work; showInputDialog and the Activity extension only adapt a
 * receiver-style callback to it. A send hides the keyboard, dismisses the sheet, then passes the
 * text on.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellerel.core.R

object InputDialog {
    /**
     * A bottom input bar with [hint]; send hands the typed text to [onSend] as its receiver.
     */
    fun showInputDialog(activity: Activity, hint: String, onSend: String.() -> Unit) =
        showReplyDialog(activity, hint) { it.onSend() }

    /**
     * A bottom input bar with [hint]. Send does nothing while the text is blank; otherwise it
     * closes the bar and hands the text to [onSend].
     */
    fun showReplyDialog(activity: Activity, hint: String, onSend: (String) -> Unit) {
        val dialog = BottomSheetDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_input_text, null)
        // !! makes a layout without input_text fail here with NullPointerException.
        val input = view.findViewById<EditText>(R.id.input_text)!!
        input.hint = hint
        view.findViewById<View>(R.id.input_send)!!.setOnClickListener {
            // The text is read at click time; blank text is ignored, and any other text is passed
            // as typed, with surrounding spaces kept.
            val text = input.text.toString()
            if (text.isBlank()) return@setOnClickListener
            // Hiding uses the input's window token, so it runs while the sheet is still showing.
            hideKeyboard(activity, input)
            dialog.dismiss()
            // onSend runs only after the sheet has been dismissed.
            onSend(text)
        }
        dialog.setContentView(view)
        // Requests the keyboard when the window shows; if window is null, the request is skipped.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
        // Focus moves to the input after show, so typed keys go into it.
        input.requestFocus()
    }

    fun hideKeyboard(activity: Activity, view: EditText) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Extension form of showInputDialog, with the activity as its receiver.
 */
fun Activity.showChatInputDialog(hint: String, onSend: String.() -> Unit) =
    InputDialog.showInputDialog(this, hint, onSend)
