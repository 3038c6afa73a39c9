/*
 * Binds one reply row: the author's petName and content joined by a full-width colon, then the
 * like count with a filled or empty thumb drawable chosen by isGood. Taps on the answer and like
 * views go to the item-child click listener set by whoever owns this adapter.
 */
package com.tellerel.core.pager.weal.community.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.CommunityPingLunBean
import com.tellerel.core.R

/**
 * The replies under a comment: "name: text", the like count (childZan, marked when liked) and back to answer.
 */
class PingLunChildAdapter(list: ArrayList<CommunityPingLunBean.Data>?) :
    BaseQuickAdapter<CommunityPingLunBean.Data, BaseViewHolder>(R.layout.item_pinglun_child, list) {
    init {
        // Only these two child views report item-child clicks, so a tap elsewhere on the row
        // reaches no child listener.
        addChildClickViewIds(R.id.back, R.id.childZan)
    }

    override fun convert(holder: BaseViewHolder, item: CommunityPingLunBean.Data) {
        holder.setText(R.id.tvContent, "${item.petName}：${item.content}")
        holder.getView<TextView>(R.id.childZan).apply {
            text = item.getGood()
            setCompoundDrawablesWithIntrinsicBounds(if (item.isGood) R.drawable.ic_zan_yes_community else R.drawable.ic_zan_no_community, 0, 0, 0)
        }
    }
}
