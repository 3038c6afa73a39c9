/*
 * Shows a scrollable bottom sheet at once, holding only a title, then fills it when
 * ApiClient.loadDanmaku delivers the comments for videoId. Each comment is appended as a TextView
 * to the same vertical LinearLayout, so the sheet grows in place. An empty result adds a single
 * placeholder line instead.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gushenge.core.api.ApiClient
import com.tellerel.core.R
import com.tellerel.core.utils.DimenUtils

/**
 * A bottom sheet with the comments of the video [videoId], loaded from the backend, one per line.
 */
fun showDiscussDialog(context: Context, videoId: String) {
    // 16 dp converted to pixels is used for the outer padding, and half of it is used as the gap
    // above each comment.
    val padding = DimenUtils.dp2px(16)
    val list = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(padding, padding, padding, padding)
    }
    list.addView(TextView(context).apply {
        setText(R.string.discuss_title)
        textSize = 16f
    })
    val dialog = BottomSheetDialog(context)
    dialog.setContentView(ScrollView(context).apply { addView(list) })
    // The sheet is shown before loading, so the title is visible while the request is pending.
    dialog.show()
    ApiClient.loadDanmaku(videoId) {
        // The lambda's receiver is the loaded list, and isEmpty and forEach act on it; an empty
        // list adds only the placeholder, because forEach then does nothing.
        if (isEmpty()) list.addView(TextView(context).apply { setText(R.string.discuss_empty) })
        forEach { comment -> list.addView(TextView(context).apply { text = comment.content; setPadding(0, padding / 2, 0, 0) }) }
    }
}
