/*
 * Binds each Sort into a row of the left list. The name goes into tvName, color fills the line
 * view and bgcolor fills the whole row. Both values are used as colour ints, not resource ids.
 */
package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.Sort
import com.tellerel.core.R

/**
 * The left list of the category pages: each sort's name on its bgcolor, with a bar in its color
 * (the caller sets both to mark the chosen sort).
 */
class SortLeftAdapter(layout: Int, data: ArrayList<Sort>) : BaseQuickAdapter<Sort, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: Sort) {
        holder.setText(R.id.tvName, item.name)
        holder.setBackgroundColor(R.id.line, item.color)
        holder.itemView.setBackgroundColor(item.bgcolor)
    }
}
