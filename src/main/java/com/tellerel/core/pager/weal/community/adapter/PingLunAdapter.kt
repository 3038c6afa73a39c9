/*
 * Binds top-level comments of a load-more list, each holding its replies in a nested
 * PingLunChildAdapter. Tapping a reply's back view opens an input dialog, and the entered text is
 * sent through the view model as a reply to that reply's author under the parent comment. Tapping
 * childZan calls the view model's like; on result 1 it changes the reply's count and liked flag
 * locally and redraws that row. The outer tvZan and back views are left to the caller's
 * child-click listener.
 */
package com.tellerel.core.pager.weal.community.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.CommunityPingLunBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCommunityPinglunBinding
import com.tellerel.core.dialog.InputDialog
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.ViewUtils

class PingLunAdapter(val vm: CommunityViewModel) : BaseQuickAdapter<CommunityPingLunBean.Data, BaseDataBindingHolder<ItemCommunityPinglunBinding>>(
        R.layout.item_community_pinglun
), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvZan, R.id.back)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCommunityPinglunBinding>, item: CommunityPingLunBean.Data) {
        holder.dataBinding?.let {
            it.item = item
            // The title shows only on the first row, so it works as a header above the whole list.
            ViewUtils.setVisible(it.title, holder.layoutPosition == 0)
            // A new child adapter and listener are made on every bind, so a recycled holder never
            // shows the previous comment's replies.
            val adapter = PingLunChildAdapter(item.list)
            it.rev.adapter = adapter
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val t = adapter.data[position] as CommunityPingLunBean.Data
                when (view.id) {
                    R.id.back -> {
                        InputDialog.showReplyDialog(context as Activity,
                                "回复@${t.petName}") {
                            // Here it is the entered text, item.id names the parent comment and
                            // t.uid the replied-to user; the empty callback leaves the list
                            // unrefreshed.
                            vm.reply("1", it, item.id, t.uid) {}
                        }
                    }
                    R.id.childZan -> {
                        vm.like(1, t.id, t.uid){
                            if (it==1){
                                // The count moves based on the state before the flip, so a liked
                                // reply goes from "5" to "4". If the count does not parse as an
                                // Int, runCatching leaves it unchanged, but the flag still flips
                                // below.
                                kotlin.runCatching {
                                    if (t.isGood){
                                        t.setGood((t.getGood().toInt()-1).toString())
                                    }else{
                                        t.setGood((t.getGood().toInt()+1).toString())
                                    }
                                }
                                // The flag is flipped only after the count, so the count logic
                                // reads the old state.
                                t.setGood(!t.isGood)
                                adapter.notifyItemChanged(position)
                            }

                        }
                    }
                }
            }
        }

    }
}
