/*
 * Shows each string of the list in the tvTags view and colors that view by the row's position, so
 * the first five rows each get their own background and text color.
 */
package com.tellerel.core.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import org.jetbrains.anko.textColor

class BiaoqianAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_textview, data) {

    /**
     * The text is shown as given, and only the styling depends on where the row sits.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvTags).apply {
            text = item
            // layoutPosition picks the bq pair, so position 0 uses bq1 and position 4 uses bq5.
            // Position 5 or later falls to the else branch, which reuses the bq1 pair.
            when (holder.layoutPosition) {
                0 -> {
                    background = context.resources.getDrawable(R.drawable.bq1)
                    textColor = context.resources.getColor(R.color.bq1)
                }
                1 -> {
                    background = context.resources.getDrawable(R.drawable.bq2)
                    textColor = context.resources.getColor(R.color.bq2)
                }
                2 -> {
                    background = context.resources.getDrawable(R.drawable.bq3)
                    textColor = context.resources.getColor(R.color.bq3)
                }
                3 -> {
                    background = context.resources.getDrawable(R.drawable.bq4)
                    textColor = context.resources.getColor(R.color.bq4)
                }
                4 -> {
                    background = context.resources.getDrawable(R.drawable.bq5)
                    textColor = context.resources.getColor(R.color.bq5)
                }
                else -> {
                    background = context.resources.getDrawable(R.drawable.bq1)
                    textColor = context.resources.getColor(R.color.bq1)
                }
            }
        }
    }
}
