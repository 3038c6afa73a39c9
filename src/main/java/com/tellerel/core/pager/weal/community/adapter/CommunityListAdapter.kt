/*
 * Binds each CommunityListBean.Data row of a load-more list into the item_communitylist layout
 * through data binding, and registers ivGuanzhu so that taps on it reach whatever child-click
 * listener the caller sets on this adapter.
 */
package com.tellerel.core.pager.weal.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.CommunityListBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCommunitylistBinding

class CommunityListAdapter : BaseQuickAdapter<CommunityListBean.Data, BaseDataBindingHolder<ItemCommunitylistBinding>>(
        R.layout.item_communitylist
), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.ivGuanzhu)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCommunitylistBinding>, item: CommunityListBean.Data) {
        holder.dataBinding?.let {
            it.item = item
        }

    }
}
