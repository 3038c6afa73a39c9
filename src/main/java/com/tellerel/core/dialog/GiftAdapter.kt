/*
 * Lists gift recipients with BaseQuickAdapter, one item_gift_user row each; convert writes the
 * name and chooses the name's background color from item.check.
 */
package com.tellerel.core.dialog

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.GiftUserInfo
import com.tellerel.core.R

/**
 * The gift recipients of the send-gift dialog in a row; a chosen one (check) is highlighted.
 */
class GiftAdapter(users: ArrayList<GiftUserInfo>) : BaseQuickAdapter<GiftUserInfo, BaseViewHolder>(R.layout.item_gift_user, users) {
    override fun convert(holder: BaseViewHolder, item: GiftUserInfo) {
        holder.setText(R.id.tvName, item.name)
        // Only check is read, so a change to it appears once the row is rebound, for example
        // through notifyItemChanged.
        holder.setBackgroundColor(R.id.tvName, Color.parseColor(if (item.check) "#FFF77105" else "#FF444444"))
    }
}
