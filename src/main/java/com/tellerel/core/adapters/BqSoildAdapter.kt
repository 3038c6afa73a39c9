/*
 * Fills one row per string in the supplied list by writing that string into the row's tvTags text
 * view. The caller supplies the row layout.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/**
 * Solid tag chips: each tag's text in the layout's tvTags.
 */
class BqSoildAdapter(layout: Int, data: ArrayList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTags, item)
    }
}
