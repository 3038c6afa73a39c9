/*
 * Two extension helpers build and show an AlertDialog; the Fragment form hands everything to its
 * activity's helper.
 */
package com.tellerel.core.uis

import android.app.Activity
import android.app.Dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * A shown dialog with [title], [message] and two buttons; each button closes it and then runs its
 * action.
 */
fun Activity.showConfirmDialog(
    title: String,
    message: String,
    ok: String,
    cancel: String,
    onOk: () -> Unit,
    onCancel: () -> Unit
): Dialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(ok) { _, _ -> onOk() }
    .setNegativeButton(cancel) { _, _ -> onCancel() }
    .show()

/**
 * requireActivity throws when the fragment is not attached, so call this only while it is.
 */
fun Fragment.showNoticeDialog(
    title: String,
    message: String,
    ok: String,
    cancel: String,
    onOk: () -> Unit,
    onCancel: () -> Unit
): Dialog = requireActivity().showConfirmDialog(title, message, ok, cancel, onOk, onCancel)
