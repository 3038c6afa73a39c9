/*
 * Binds group-chat rows whose join button either joins the group or opens its page. Joining is
 * done by a request whose callback stores the returned group url on the item, marks it joined and
 * redraws the list. The browser opens only once join is 1. A tap on the row opens the same page,
 * or shows a prompt while the group has not been joined.
 */
package com.tellerel.core.adapters.v3

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.ToastUtils
import com.gushenge.core.beans.GroupChatItem
import com.gushenge.core.constants.BrowserKeys
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemGroupchatBinding
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.CommonUtils

class HomeGroupChatListAdapter(layout: Int, beans: ArrayList<GroupChatItem>) :
        BaseQuickAdapter<GroupChatItem, BaseDataBindingHolder<ItemGroupchatBinding>>(layout, beans) {


    override fun convert(holder: BaseDataBindingHolder<ItemGroupchatBinding>, item: GroupChatItem) {
        val dataBinding = holder.dataBinding

        dataBinding?.run {
            this.item = item

            // The click handler is given to CommonUtils.setLoginClick instead of being set
            // directly on btJoin. The branch is chosen by the item's join value when the tap
            // happens, not when the row was bound.
            CommonUtils.setLoginClick(btJoin, context) {
                if (item.join != 1) ChosenApi.api.joinGroup(item.id) {
                    // the callback receives the group url as its receiver
                    val url = this
                    // The item is changed in place, so the list's own object keeps join = 1 and
                    // the new url for later binds and row taps.
                    item.run {
                        join = 1
                        this.url = url
                    }
                    // Redrawing the whole list rebinds this row, which switches the button to its
                    // joined look and makes the row tap open the browser.
                    notifyDataSetChanged()
                } else {
                    ActivityLauncher.start(this.context, BrowserActivity::class.java,
                            BrowserKeys.URL to item.url,
                            BrowserKeys.NAME to item.name
                    )
                }
            }
            // Joined rows get the joined text, no background and the primary text color; other
            // rows get the join text, button_bg and white text.
            btJoin.text = context.getString(if (item.join == 1) R.string.joined else R.string.join)
            btJoin.background = if (item.join == 1) null else ContextCompat.getDrawable(context, R.drawable.button_bg)
            btJoin.setTextColor(ContextCompat.getColor(context, if (item.join == 1) R.color.colorPrimary else R.color.white))
        }
        holder.itemView.setOnClickListener {
            if (item.join == 1){
                ActivityLauncher.start(context, BrowserActivity::class.java,
                        BrowserKeys.URL to item.url,
                        BrowserKeys.NAME to item.name
                )
            }else{
                ToastUtils.show(context.getString(R.string.pleaseJoinGroup))
            }
        }
    }


}
