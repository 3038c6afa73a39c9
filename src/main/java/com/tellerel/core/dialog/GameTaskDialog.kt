/*
 * Shows a game task in a plain alert dialog. task.name is the title, and the message is the
 * game_task_detail string with task.content and task.jiangli passed as its format arguments.
 */
package com.tellerel.core.dialog

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.gushenge.core.beans.GameTaskBean
import com.tellerel.core.R

object GameTaskDialog {
    /**
     * The task's name, what it asks and its reward, with one button that closes the dialog.
     */
    fun show(context: Context, task: GameTaskBean) {
        // setPositiveButton with a null listener still closes the dialog when tapped.
        AlertDialog.Builder(context)
            .setTitle(task.name)
            .setMessage(context.getString(R.string.game_task_detail, task.content, task.jiangli))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
