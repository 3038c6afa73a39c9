/*
 * Turns each Sort into a page whose root view is itself a RecyclerView. Each bind gives that view
 * a new chat-list adapter over an empty list and requests that category's group chats, which
 * replace the list when they arrive.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.GroupChatItem
import com.gushenge.core.beans.Sort
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R

/**
 * The pages of the group-chat tab's ViewPager2, one a category: each page lists the group chats
 * of its Sort.
 */
class HomeGroupChatBottomAdapter(layout: Int, sorts: ArrayList<Sort>) :
        BaseQuickAdapter<Sort, BaseViewHolder>(layout, sorts) {

    override fun convert(holder: BaseViewHolder, item: Sort) {
        val chats = arrayListOf<GroupChatItem>()
        val adapter = HomeGroupChatListAdapter(R.layout.item_groupchat, chats)
        (holder.itemView as RecyclerView).adapter = adapter
        // Only page 1 is requested, and the callback's other three values are ignored.
        ChosenApi.getGroupChat(item.id, 1) { list, _, _, _ -> adapter.setList(list) }
    }
}
