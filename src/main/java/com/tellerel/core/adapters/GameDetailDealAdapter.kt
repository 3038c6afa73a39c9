/*
 * Binds account deal entries into item_deal rows, loading each picture and showing the deal's
 * title, game name and price. With LoadMoreModule the screen can append further pages to the same
 * list.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.Deal1
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader

/**
 * Rows of account deals: picture, title, price. [type] 1 is the market of every game, so its rows
 * also name the game; other types list one game's deals.
 */
class GameDetailDealAdapter(data: ArrayList<Deal1>, private val type: Int) :
    BaseQuickAdapter<Deal1, BaseViewHolder>(R.layout.item_deal, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Deal1) {
        ImageLoader.load(holder.getView<ImageView>(R.id.ivImage), item.image)
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvGame, item.gname)
            .setGone(R.id.tvGame, type != 1)
            .setText(R.id.tvPrice, "¥${item.price}")
    }
}
