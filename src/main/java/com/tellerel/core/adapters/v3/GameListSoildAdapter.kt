/*
 * Binds game rows with a horizontal tag list and a tap that opens the game's detail page. The
 * binding is attached once, when a holder is created, and fetched again on every bind.
 */
package com.tellerel.core.adapters.v3

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.Game
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameSoildBinding
import com.tellerel.core.utils.CommonUtils

class GameListSoildAdapter(layout: Int, beans: ArrayList<Game>) :
    BaseQuickAdapter<Game, BaseViewHolder>(layout, beans) {



    /**
     * Attaching the binding here is what lets getBinding in convert return a non-null
     * ItemGameSoildBinding; without it the apply block is skipped.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Game) {
        val dataBinding = holder.getBinding<ItemGameSoildBinding>()
        dataBinding?.apply {
            setGame(item)
            bq.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            val adapter = BiaoqianAdapter(item.biaoqian)
            bq.adapter = adapter

            // Unlike the border list, this passes gameId rather than gid to openGameDetail.
            holder.itemView.setOnClickListener {
                CommonUtils.openGameDetail(context, item.gameId)
            }

        }
    }
}
