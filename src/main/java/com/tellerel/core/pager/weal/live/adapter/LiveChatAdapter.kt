/*
 * Binds live chat messages to rows of a single text view, showing the nickname, a colon and the
 * content, with a highlight background for TYPE_HIGHLIGHT messages.
 */
package com.tellerel.core.pager.weal.live.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.pager.weal.live.bean.LiveChatMessage

class LiveChatAdapter() : BaseQuickAdapter<LiveChatMessage, BaseViewHolder>(R.layout.item_groupchat_msg) {

    override fun convert(holder: BaseViewHolder, item: LiveChatMessage) {
        val content = if (item.content.isNullOrEmpty()) {
            ""
        } else if (item.content!!.startsWith(LiveChatMessage.PLAYWITH_PREFIX + "giftName#" + "送")) {
            try {
                item.content!!.split("giftName#")[1]
            } catch (e: Throwable) {
                item.content!!
            }
        } else {
            item.content!!
        }

        if (item.type == LiveChatMessage.TYPE_HIGHLIGHT) {
            holder.setBackgroundColor(R.id.tvMsg, Color.parseColor("#FCF7FF"))
        } else {
            holder.setBackgroundColor(R.id.tvMsg, Color.parseColor("#FFFEFF"))
        }

        val nickname = item.nickname
        val fullText = "$nickname:$content"
        val spannable = SpannableString(fullText)
        // 只有 nickname 的颜色设置为指定色
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D9AB1")),
            0,
            nickname!!.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.tvMsg, spannable)

    }
}
