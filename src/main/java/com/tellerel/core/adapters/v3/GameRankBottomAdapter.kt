/*
 * Binds each rank Sort to a page that holds a RecyclerView. Every bind puts a fresh, empty
 * GameListBorderAdapter on that view and asks ChosenApi for the games of this rank type and sort
 * id. The adapter is filled when the answer arrives.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.Sort
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R

/**
 * The pages of the ranking screen, one a rank list: its games in rank order, hot ones for
 * [rankType] 0 and new ones for 1. A page loads its games each time it is bound.
 */
class GameRankBottomAdapter(layout: Int, sorts: ArrayList<Sort>, private val rankType: Int) :
    BaseQuickAdapter<Sort, BaseViewHolder>(layout, sorts) {

    override fun convert(holder: BaseViewHolder, item: Sort) {
        val games = GameListBorderAdapter(R.layout.item_game_border, null)
        holder.getView<RecyclerView>(R.id.rev).adapter = games
        // Each callback keeps its own adapter. A late answer from an earlier bind therefore fills
        // that older adapter, not the one the page now shows.
        ChosenApi.getRankGames(rankType, item.id) { games.setNewInstance(it) }
    }
}
