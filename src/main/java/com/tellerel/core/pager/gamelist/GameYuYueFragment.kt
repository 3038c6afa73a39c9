/*
 * Lists games open for reservation from ChosenApi.getYuYueGames. It uses the same row layout as
 * the server list, but the time line shows only the item's time. The adapter exists from
 * construction and is attached in onViewCreated, where the request is also sent. Each reply
 * replaces all rows, and a tap opens the detail of the gid at that position.
 */
package com.tellerel.core.pager.gamelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.GameYuYue
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.utils.CommonUtils
import com.tellerel.core.utils.ImageLoader

/**
 * The games open for reservation, each with its launch time; a tap opens the game's detail.
 */
class GameYuYueFragment : Fragment() {

    private val adapter = object : BaseQuickAdapter<GameYuYue, BaseViewHolder>(R.layout.item_game_time) {
        override fun convert(holder: BaseViewHolder, item: GameYuYue) {
            ImageLoader.loadImage(holder.getView(R.id.ivIcon), item.icon)
            holder.setText(R.id.tvName, item.name)
            holder.setText(R.id.tvTime, item.time)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before the request, so rows appear as soon as setNewInstance
        // delivers the reply.
        view.findViewById<RecyclerView>(R.id.rev).adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> CommonUtils.openGameDetail(requireContext(), adapter.data[position].gid) }
        // Each reply replaces the rows rather than appending; an empty reply leaves an empty list.
        ChosenApi.getYuYueGames { adapter.setNewInstance(it) }
    }
}
