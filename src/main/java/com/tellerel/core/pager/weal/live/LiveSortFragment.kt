/*
 * Shows a ranked list for one live room, with two tabs that pick the sort order. The room id comes
 * in through the argument bundle that newInstance builds, and it is read once the view exists. The
 * list, pull-to-refresh and tab handling are set up only after LiveRequest.getRankConfig calls
 * back. Each load asks LiveRequest.getRankList for the current sortType and room, then puts the
 * returned data into the adapter. The adapter prints a two-digit rank beside each row. The shared
 * fields sortType and roomId tie the refresh handler to whichever tab is selected.
 */
package com.tellerel.core.pager.weal.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.button.MaterialButton
import com.gushenge.core.beans.LivePaiHangBean
import com.gushenge.core.requests.LiveRequest
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLivesortBinding
import com.tellerel.core.databinding.ItemLivePaihangBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

/**
 * 直播间排行列表
 */
class LiveSortFragment : BaseFragment() {
    private var page = 1
    private var roomId: String = ""
    /**
     * Holds 1 or 2, set by the first or second tab; pull-to-refresh reuses it, so a refresh
     * reloads the tab that is currently shown.
     */
    private var sortType = 1
    private var adapter = Adapter()
    private var binding: FragmentLivesortBinding? = null

    companion object Factory {
        /**
         * Stores the room id under the "roomid" key that onViewCreated reads back.
         */
        fun newInstance(roomid: String): LiveSortFragment {
            val mBundle = Bundle()
            mBundle.putString("roomid", roomid)
            val mFragment = LiveSortFragment()
            mFragment.arguments = mBundle
            return mFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLivesortBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the fragment was created without a "roomid" argument, so create it
        // through newInstance.
        roomId = arguments?.getString("roomid")!!
        // Highlights the first tab to match the starting sortType of 1.
        updateTabState(binding?.btn1, binding?.btn2, 0)
        LiveRequest.getRankConfig {
            binding?.run {
                include.rev.layoutManager = LinearLayoutManager(requireContext())
                include.rev.adapter = adapter
                val swi = include.swipe
                swi.setOnRefreshListener {
                    page = 1
                    // Clears the current rows before the reload, so old ranks are not left on
                    // screen while the request runs.
                    adapter.setNewInstance(null)
                    LiveRequest.getRankList(
                        sortType,
                        roomId
                    ) {
                        adapter.setNewInstance(data)
                        swi.isRefreshing = false
                    }
                }
                page = 1
                LiveRequest.getRankList(
                    sortType,
                    roomId
                ) {
                    adapter.setNewInstance(data)
                    swi.isRefreshing = false
                }
                adapter.setEmptyView(R.layout.empty)

                // Only checked events are handled, so the event for a button being unchecked does
                // nothing. btn1 maps to sortType 1 and btn2 to sortType 2. Each switch stores the
                // new sortType, clears the list and then loads that order.
                mbtg.addOnButtonCheckedListener { toggleButton, checkedId, isChecked ->
                    if (isChecked) {
                        if (checkedId == R.id.btn1) {
                            updateTabState(binding?.btn1, binding?.btn2, 0)
                            page = 1
                            sortType = 1
                            adapter.setNewInstance(null)
                            LiveRequest.getRankList(
                                1,
                                roomId
                            ) {
                                adapter.setNewInstance(data)
                            }
                        } else if (checkedId == R.id.btn2) {
                            updateTabState(binding?.btn1, binding?.btn2, 1)
                            page = 1
                            sortType = 2
                            adapter.setNewInstance(null)
                            LiveRequest.getRankList(
                                2,
                                roomId
                            ) {
                                adapter.setNewInstance(data)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * State 0 paints btn1 orange with white text and btn2 white with grey text; any other value
     * swaps the two.
     */
    fun updateTabState(btn1: MaterialButton?, btn2: MaterialButton?, state: Int) {
        // 0 highlights the first button, otherwise the second
        if (state == 0) {
            btn1?.textColor = Color.WHITE
            btn1?.backgroundColor = Color.parseColor("#F77105")
            btn2?.textColor = Color.parseColor("#FF666666")
            btn2?.backgroundColor = Color.WHITE
        } else {
            btn1?.textColor = Color.parseColor("#FF666666")
            btn1?.backgroundColor = Color.WHITE
            btn2?.textColor = Color.WHITE
            btn2?.backgroundColor = Color.parseColor("#F77105")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class Adapter :
        BaseQuickAdapter<LivePaiHangBean, BaseDataBindingHolder<ItemLivePaihangBinding>>(R.layout.item_live_paihang) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemLivePaihangBinding>,
            item: LivePaiHangBean
        ) {
            holder.dataBinding?.run {
                bean = item
                // Positions are zero-based, so positions 0 to 8 get a leading zero: the first row
                // reads 01 and the ninth reads 09, while position 9 reads 10.
                if (holder.absoluteAdapterPosition < 9) {
                    tvSort.text = "0${holder.absoluteAdapterPosition + 1}"
                } else
                    tvSort.text = "${holder.absoluteAdapterPosition + 1}"
            }
        }
    }
}
