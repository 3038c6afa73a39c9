/*
 * Shows a two-pane game catalog: a left list of sort categories, and a right list showing either a
 * featured feed with a banner header or the games of the chosen category. initView builds the
 * adapters and reusable header/footer bindings, starts the featured load, and wires the category
 * list once ChosenApi.getSortList returns. Both right-hand lists share the page counter and the
 * swipe refresh. Each list reports the end of loading when page reaches the response's max_p.
 * sortIndex decides which loader a refresh or category click calls.
 */
package com.tellerel.core.pager.gamelist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.base.fragment.BaseVmDbFragment
import com.gushenge.core.base.viewmodel.BaseViewModel
import com.gushenge.core.beans.Game
import com.gushenge.core.beans.Sort
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.adapters.BannerAdapter
import com.tellerel.core.adapters.SortChosenAdapter
import com.tellerel.core.adapters.SortLeftAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.FragmentSortNewBinding
import com.tellerel.core.databinding.HeaderTopSortBinding
import com.tellerel.core.databinding.ItemFooterSortBinding
import com.tellerel.core.utils.CommonUtils
import com.tellerel.core.utils.ViewUtils
import org.jetbrains.anko.dip

class SortNewFragment : BaseVmDbFragment<BaseViewModel, FragmentSortNewBinding>(R.layout.fragment_sort_new) {

    /**
     * Index of the selected category; 0 routes to loadChosenList and any other value to
     * loadGameList.
     */
    var sortIndex = 0

    /**
     * Banner header, inflated once and re-attached to chosenAdapter whenever the featured page
     * reloads.
     */
    lateinit var firstHeader: HeaderTopSortBinding
    /**
     * Footer holding a nested list of the response's tuijian games, attached below the category
     * games.
     */
    lateinit var bind: ItemFooterSortBinding

    lateinit var chosenAdapter: SortChosenAdapter
    lateinit var listAdapter: GameListBorderAdapter
    lateinit var sortOtherTypeAdapter: GameListBorderAdapter
    lateinit var leftAdapter: SortLeftAdapter

    override fun initView(savedInstanceState: Bundle?) {
        firstHeader = HeaderTopSortBinding.inflate(layoutInflater)
        chosenAdapter = SortChosenAdapter()
        listAdapter = GameListBorderAdapter(R.layout.item_game_border, null)
        bind = ItemFooterSortBinding.inflate(layoutInflater)
        // Separate adapter for the footer's nested list, so it never mixes with listAdapter's
        // rows.
        sortOtherTypeAdapter = GameListBorderAdapter(R.layout.item_game_border, null)
        bind.revFoot.adapter = sortOtherTypeAdapter
        bind.revFoot.layoutManager = LinearLayoutManager(requireContext())

        // Once categories arrive, the selected one gets colorPrimary text on white, and clicks
        // switch the right pane.
        ChosenApi.getSortList { sorts ->
            loadHelper.hideLoading()
            sorts[sortIndex].color = requireActivity().resources.getColor(R.color.colorPrimary)
            sorts[sortIndex].bgcolor = requireActivity().resources.getColor(R.color.white)
            leftAdapter = SortLeftAdapter(R.layout.frag_sort_item, sorts)
            val sort_left = requireView().findViewById<RecyclerView>(R.id.sort_recyclerview)
            sort_left.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            sort_left.adapter = leftAdapter
            leftAdapter.setOnItemClickListener { _, _, position ->
                page = 1
                sortIndex = position
                // Every category is greyed first so only the clicked one keeps the highlight after
                // notifyDataSetChanged.
                refreshSortColors(sorts)
                sorts[position].color = requireActivity().resources.getColor(R.color.colorPrimary)
                sorts[position].bgcolor = requireActivity().resources.getColor(R.color.white)
                leftAdapter.notifyDataSetChanged()
                sortId = sorts[position].id
                if (sortIndex == 0) {
                    loadChosenList()
                } else {
                    loadGameList()
                }
            }
        }

        // Runs right away without waiting for getSortList, since index 0 starts as the featured
        // page.
        loadChosenList()
        db.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            if (sortIndex == 0) {
                loadChosenList()
            } else {
                loadGameList()
            }
        }
    }

    /**
     * 加载精选页面数据
     */
    fun loadChosenList() {
        // Loads the page currently in page; e.g. page 1 with max_p 1 marks loading finished at
        // once.
        ChosenApi.getChosen(page) {
            db.swipeRefreshLayout.isRefreshing = false
            chosenAdapter.loadMoreModule.loadMoreComplete()
            if (page >= game.max_p) {
                chosenAdapter.loadMoreModule.loadMoreEnd(true)
            }
            // Set again on each load so the featured adapter replaces listAdapter after switching
            // back to index 0.
            db.rightRecyclerView.adapter = chosenAdapter
            firstHeader.banner.setLifecycleRegistry(lifecycle)
                .also { b ->
                    b.setOnPageClickListener { _, position ->
                        CommonUtils.startGameDetail(this@SortNewFragment, slide[position].gid)
                    }
                }
                .setAdapter(
                    BannerAdapter(
                        requireContext()
                    )
            )
                .setPageMargin(requireActivity().dip(10))
                .setInterval(5000)
                .create(slide)
            // The header is cleared before any add, so repeated refreshes never stack banner
            // copies; with no slides it stays hidden.
            if (slide == null || slide!!.isEmpty()) {
                chosenAdapter.removeAllHeaderView()//防止出现空headerView
                ViewUtils.setVisible(firstHeader.root, false)
            } else {
                chosenAdapter.removeAllHeaderView()//防止出现空headerView
                chosenAdapter.addHeaderView(firstHeader.root)
            }
            chosenAdapter.setNewInstance(game.list)
        }
        chosenAdapter.setOnItemClickListener { adapter, _, position ->
            val game = adapter.data[position] as Game
            CommonUtils.startGameDetail(this, game.gid)
        }
        // page is bumped before the request, so the callback's max_p check compares against the
        // page just fetched.
        chosenAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            ChosenApi.getChosen(page) {
                chosenAdapter.addData(game.list)
                chosenAdapter.loadMoreModule.loadMoreComplete()
                if (page >= game.max_p) {
                    chosenAdapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    /**
     * Shared by both lists; set back to 1 on refresh and on category change.
     */
    var page = 1//默认是第一页
    /**
     * Set from the clicked category's id and read only by loadGameList.
     */
    var sortId = 1

    /**
     * Loads the selected category's games into the view with id right, replacing its whole data
     * with the first page.
     */
    fun loadGameList() {
        ChosenApi.getSortGames(page, sortId) {
            requireView().findViewById<RecyclerView>(R.id.right).adapter = listAdapter
            db.swipeRefreshLayout.isRefreshing = false
            listAdapter.setNewInstance(game.list)
            listAdapter.loadMoreModule.loadMoreComplete()
            if (page >= game.max_p) {
                listAdapter.loadMoreModule.loadMoreEnd(true)
            }
            // Removing first keeps at most one footer, and none when tuijian is empty.
            listAdapter.removeAllFooterView()
            if (game.tuijian.isNotEmpty()) {
                sortOtherTypeAdapter.setNewInstance(game.tuijian)
                listAdapter.addFooterView(bind.root)
            }
        }
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            ChosenApi.getSortGames(page, sortId) {
                listAdapter.addData(game.list)
                listAdapter.loadMoreModule.loadMoreComplete()
                if (page >= game.max_p) {
                    listAdapter.loadMoreModule.loadMoreEnd(true)
                }

                // Later pages add the footer only if none is attached yet, so it is never doubled.
                if (game.tuijian.isNotEmpty() && !listAdapter.hasFooterLayout()) {
                    sortOtherTypeAdapter.setNewInstance(game.tuijian)
                    listAdapter.addFooterView(bind.root)
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Greys every category; the click handler then re-colors just the selected entry.
     */
    private fun refreshSortColors(sorts: List<Sort>) {
        for (s in sorts) {
            s.color = requireActivity().resources.getColor(R.color.bg_f7)
            s.bgcolor = requireActivity().resources.getColor(R.color.bg_f7)
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun lazyLoad() {

    }


}
