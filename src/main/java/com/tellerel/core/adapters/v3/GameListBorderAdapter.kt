/*
 * Binds game rows that show a horizontal tag list, open the game's detail page on tap, and show a
 * discount badge only when the game has a discount other than one containing "10". The row adapter
 * supports load-more paging, and each bind builds a new tag adapter from the game's biaoqian list.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.Game
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameBorderBinding
import com.tellerel.core.utils.CommonUtils
import com.tellerel.core.utils.setVisible

class GameListBorderAdapter(layout: Int, beans: ArrayList<Game>?) :
    BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGameBorderBinding>>(layout, beans), LoadMoreModule {

    /**
     * Runs for every bind, including recycled rows, so every view state set here has to be set
     * again on each call.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemGameBorderBinding>, item: Game) {
        holder.dataBinding?.apply {
            game = item
            bq.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            val adapter = BiaoqianAdapter(item.biaoqian)
            bq.adapter = adapter

            holder.itemView.setOnClickListener {
                CommonUtils.openGameDetail(context, item.gid)
            }
            // An empty or null zhekou hides the badge. "8.5" is shown as "8.5折", a value already
            // containing 折 is shown as it is, and anything containing "10" (such as "10" or "10折")
            // is hidden again after being shown.
            val zhekou = item.zhekou
            if (zhekou.isNullOrEmpty()) {
                btDiscount.setVisible(false)
            } else {
                if (zhekou.contains("折")){
                    btDiscount.text = zhekou
                }else{
                    btDiscount.text = zhekou + "折"
                }
                btDiscount.setVisible(true)

                if (zhekou.contains("10"))btDiscount.setVisible(false)
            }
        }
    }



}
