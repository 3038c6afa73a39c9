/*
 * Shows picked photos together with an add tile. A PhotoBean with isAdd set draws the ic_addimgs
 * drawable and hides its delete view, while every other bean loads its url. Both delect and img
 * are registered for child clicks, so the caller tells taps apart by view id.
 */
package com.tellerel.core.pager.weal.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.PhotoBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemImgsBinding
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.ViewUtils

class ImageAdapter(list: ArrayList<PhotoBean>) : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<ItemImgsBinding>>(R.layout.item_imgs, list) {
    init {
        addChildClickViewIds(R.id.delect,R.id.img)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemImgsBinding>, item: PhotoBean) {
        holder.dataBinding?.delect?.let {
            ViewUtils.setVisible(it, !item.isAdd)
        }
        if (item.isAdd) {
            holder.dataBinding?.img?.setImageResource(R.drawable.ic_addimgs)
        } else {
            holder.dataBinding?.img?.let { ImageLoader.load(it, item.url) }
        }
    }


}
