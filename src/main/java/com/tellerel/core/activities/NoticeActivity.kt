/*
 * Fetches the notices once in onCreate and shows each one's title as a line of a plain list.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.Notice
import com.gushenge.core.requests.MessageBadgeManager
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView

/**
 * The message centre: the user's notices from the backend; once listed they count as read.
 */
class NoticeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice)
        findViewById<TitleView>(R.id.titleView).setText(getString(R.string.notice))
        // Uses the platform's one-line item layout, so only the title shows.
        val adapter = object : BaseQuickAdapter<Notice, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: Notice) {
                holder.setText(android.R.id.text1, item.title)
            }
        }
        findViewById<RecyclerView>(R.id.rev).adapter = adapter
        // The list arrives on the main thread, so the adapter is updated directly. On failure only
        // a toast shows and the list stays empty.
        MessageBadgeManager.getNotices { adapter.setList(it) }
    }
}
