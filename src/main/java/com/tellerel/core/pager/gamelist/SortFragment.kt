/*
 * Runs a two-pane category screen: a left list of Sort entries, picked one at a time, and a right
 * RecyclerView (R.id.right) inside a SmartRefreshLayout (R.id.root) that pages game lists from
 * ChosenApi. setup registers the fragment with EventRegistry and installs the banner-and-chosen
 * pane; onSortsLoaded, a DataCallback method, builds the left list and its click handling. Picking
 * entry 0 reinstalls that pane with its own chosenPage counter, while any other entry installs a
 * refresh listener that feeds showChosen, which pages by sortPage and sortId. Both panes share
 * R.id.right and swap their adapters onto it. Each ChosenApi reply, error and sorts callback
 * returns early once the view is gone.
 */
package com.tellerel.core.pager.gamelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.Chosen
import com.gushenge.core.beans.CodeSort
import com.gushenge.core.beans.Game
import com.gushenge.core.beans.Slide
import com.gushenge.core.beans.Sort
import com.gushenge.core.requests.EventRegistry
import com.gushenge.core.listeners.DataCallback
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.adapters.BannerAdapter
import com.tellerel.core.adapters.SortChosenAdapter
import com.tellerel.core.adapters.SortLeftAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.ItemFooterSortBinding
import com.tellerel.core.utils.CommonUtils
import com.tellerel.core.utils.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import org.jetbrains.anko.dip

class SortFragment : BaseFragment(), DataCallback {

    /**
     * Set only in onSortsLoaded, so it is uninitialized until the sorts arrive.
     */
    lateinit var leftAdapter: SortLeftAdapter
    /**
     * Index of the highlighted sort; 0 selects the banner-and-chosen pane, and any other index
     * selects the per-sort pane.
     */
    var selectedIndex = 0
    lateinit var chosenAdapter: SortChosenAdapter
    /**
     * Null until the first showChosen or onLoadError call; it wraps games, so changes to games
     * show through it.
     */
    var gameAdapter: GameListBorderAdapter? = null
    private var bannerView: BannerViewPager<Slide>? = null
    val games = ArrayList<Game>()
    /**
     * Sort id sent with per-sort requests; it starts at 1 and becomes the id of the clicked Sort.
     */
    var sortId = 1
    /**
     * Last page number shown for the per-sort list, taken from the reply's p.
     */
    private var sortPage = 1
    private var slides = ArrayList<Slide>()
    private var pagedGames = ArrayList<Game>()
    /**
     * Page counter for the chosen pane only; per-sort paging uses sortPage.
     */
    private var chosenPage = 1

    /**
     * This only installs a refresh listener. The request is made when the layout fires a refresh,
     * with page and sortId as they were when this was called, so each refresh of that sort asks
     * for the same page again.
     */
    private fun loadChosen(page: Int, sortId: Int) {
        // Clears any no-more-data state left by the chosen pane, so the new list can load more.
        requireView().findViewById<SmartRefreshLayout>(R.id.root).resetNoMoreData()
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setEnableAutoLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setOnRefreshListener {
            ChosenApi.getChosen(page, sortId) {
                // A reply that comes after the view is gone is dropped, as the sorts reply is.
                view ?: return@getChosen
                showChosen(this)
            }
        }
    }



    private fun setup() {
        EventRegistry.register(this)

        initRightPane()
    }

    /**
     * Resets every sort to the plain bg_f7 colors so that only the entry highlighted afterward
     * stands out.
     */
    private fun applySortColors(lists: List<Sort>) {
        for (sort in lists) {
            sort.color = requireActivity().resources.getColor(R.color.bg_f7)
            sort.bgcolor = requireActivity().resources.getColor(R.color.bg_f7)
        }
    }

    private fun initRightPane() {
        requireView().findViewById<SmartRefreshLayout>(R.id.root).resetNoMoreData()
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setEnableAutoLoadMore(false)
        // A new header is inflated on each call, and the listeners below capture this one
        // instance.
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_top_sort, null)
        chosenAdapter = SortChosenAdapter()
        requireView().findViewById<RecyclerView>(R.id.right).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.right).adapter = chosenAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setOnRefreshListener {
            // A refresh always starts again from 1; the load-more handler below increments chosenPage,
            // so the first load-more asks for 2.
            chosenPage = 1
            ChosenApi.getChosen(chosenPage) {
                view ?: return@getChosen
                // The banner is rebuilt on every refresh from this reply's slide list; page clicks
                // open the game at that slide index.
                headerView.findViewById<BannerViewPager<Slide>>(R.id.banner).setLifecycleRegistry(lifecycle).setOnPageClickListener(object :
                        BannerViewPager.OnPageClickListener {
                        override fun onPageClick(view: View?, index: Int) {
                            CommonUtils.startGameDetail(this@SortFragment, slide[index].gid)
                        }
                    }).setAdapter(BannerAdapter(requireContext())).setPageMargin(requireActivity().dip(10))
                    .setInterval(5000).create(slide)

                // The end of paging is flagged here, e.g. p=2 with max_p=2 marks no more data,
                // which stops later load-more.
                if (game.p >= game.max_p) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMoreWithNoMoreData()
                }
                // The header is removed first in both branches, so it is never added twice across
                // refreshes.
                if (slide.isNullOrEmpty()) {
                    chosenAdapter.removeAllHeaderView()
                    ViewUtils.setVisible(headerView, false)
                } else {
                    chosenAdapter.removeAllHeaderView()
                    ViewUtils.setVisible(headerView, true)
                    chosenAdapter.addHeaderView(headerView)
                }
                // A refresh replaces the whole list with the first page instead of appending.
                chosenAdapter.setNewInstance(game.list)
                requireView().findViewById<SmartRefreshLayout>(R.id.root).finishRefresh()
                // The adapter is put back because showChosen may have placed gameAdapter on the
                // same RecyclerView.
                requireView().findViewById<RecyclerView>(R.id.right).adapter = chosenAdapter
                chosenAdapter.setOnItemClickListener { adapter, view, position ->
                    val game = adapter.data[position] as Game
                    CommonUtils.startGameDetail(this@SortFragment, game.gid)
                }
            }
        }
        // No max_p check happens here; paging stops only through the no-more-data flag set by the
        // refresh handler.
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setOnLoadMoreListener { it ->
            ++chosenPage
            ChosenApi.getChosen(chosenPage) {
                view ?: return@getChosen
                pagedGames.addAll(game.list)
                // Appends the page below the rows already shown.
                chosenAdapter.addData(game.list)
                requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()
                chosenAdapter.setOnItemClickListener { adapter, view, position ->
                    val game = adapter.data[position] as Game
                    CommonUtils.startGameDetail(this@SortFragment, game.gid)
                }
            }
        }
    }

    /**
     * games is cleared and refilled, so the pane shows only this response's list; gameAdapter
     * wraps the same games list, so on reuse it is notified and put back on the list. Load-more
     * appends the next page.
     */
    fun showChosen(chosen: Chosen) {
        games.clear()
        // Load-more counts on from this value, so it matches the page the reply says it holds.
        sortPage = chosen.game.p
        requireView().findViewById<SmartRefreshLayout>(R.id.root).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()
        games.addAll(chosen.game.list)
        // Load-more and refresh are re-enabled here because onLoadError turns load-more off.
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setOnLoadMoreListener {
            // Example with p=1 and max_p=3: the first load-more asks for 2, the second for 3, and
            // the third finds 3<3 false and shows the no-more toast. max_p comes from this reply
            // only.
            if (sortPage < chosen.game.max_p) {
                ChosenApi.getChosen(++sortPage, sortId) {
                    view ?: return@getChosen
                    // addData appends to the adapter's list, which is games, so games grows with
                    // each page.
                    gameAdapter?.addData(game.list)
                    requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()
                }
            } else {
                Toast.makeText(requireActivity(), getString(R.string.noHaveMore), Toast.LENGTH_SHORT).show()
                requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()
            }
        }
        // The adapter and layout manager are created only once; later calls notify it and put it
        // back, as the chosen pane may have taken the list.
        if (gameAdapter == null) {
            gameAdapter =
                GameListBorderAdapter(R.layout.item_game_border, games)
            requireView().findViewById<RecyclerView>(R.id.right).layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.right).adapter = gameAdapter
        } else {
            gameAdapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.right).adapter = gameAdapter
        }
        // Old footers are dropped first so repeated calls don't stack recommendation lists.
        gameAdapter?.removeAllFooterView()
        if (chosen.game.tuijian.isNotEmpty()) {

            val binding = ItemFooterSortBinding.inflate(layoutInflater)
            binding.revFoot.layoutManager = LinearLayoutManager(requireContext())
            // The footer gets its own adapter over tuijian, separate from games.
            val adapter = GameListBorderAdapter(R.layout.item_game_border, chosen.game.tuijian)
            binding.revFoot.adapter = adapter
            // The footer index argument is the current data size; nothing is added while
            // gameAdapter is null.
            gameAdapter?.data?.size?.let { size ->
                gameAdapter?.addFooterView(binding.root, size)
            }
        }
    }

    /**
     * Only casts succ. A value that is not a CodeSort throws ClassCastException, and p and max are
     * unused.
     */
    override fun onCodeSort(succ: Any, p: Int, max: Int) {
        succ as CodeSort
    }

    override fun onLoadError(error: String) {
        view ?: return
        // Each error clears the list and builds a fresh adapter, so the sort_empty view shows. A
        // later showChosen finds gameAdapter non-null and reuses this one.
        games.clear()
        // Load-more is disabled so an empty list can't page; showChosen turns it back on.
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setEnableLoadMore(false)
        gameAdapter =
            GameListBorderAdapter(R.layout.item_game_border, games)
        requireView().findViewById<RecyclerView>(R.id.right).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.right).adapter = gameAdapter
        gameAdapter?.setEmptyView(R.layout.sort_empty)
        requireView().findViewById<SmartRefreshLayout>(R.id.root).finishRefresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * 分类加载完成：标记选中分类的颜色并初始化左侧分类列表
     */
    override fun onSortsLoaded(bean: Any) {
        // A reply that comes after the view is gone is dropped.
        view ?: return
        val dataList = bean as ArrayList<Sort>
        // Requires dataList to hold more than selectedIndex entries; an empty list throws
        // IndexOutOfBoundsException here.
        dataList[selectedIndex].color = this.requireActivity().resources.getColor(R.color.colorPrimary)
        dataList[selectedIndex].bgcolor = this.requireActivity().resources.getColor(R.color.white)
        leftAdapter = SortLeftAdapter(R.layout.frag_sort_item, dataList)
        requireView().findViewById<RecyclerView>(R.id.sort_recyclerview).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.sort_recyclerview).adapter = leftAdapter
        // sortPage is reset even when the click is then refused, so the next per-sort load starts
        // from page 1.
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            sortPage = 1
            // While isRefreshing() is true the click only shows a wait toast, and the selection and colors
            // stay unchanged.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.root).isRefreshing()) {
                Toast.makeText(requireActivity(), getString(R.string.pleaseWaitingLoadDone), Toast.LENGTH_SHORT).show()
                return@setOnItemClickListener
            } else selectedIndex = position
            // Colors are reset for all entries before the clicked one is highlighted, so exactly
            // one stays highlighted.
            applySortColors(dataList)
            dataList[position].color = this.requireActivity().resources.getColor(R.color.colorPrimary)
            dataList[position].bgcolor = this.requireActivity().resources.getColor(R.color.white)
            leftAdapter.notifyDataSetChanged()
            // Set before branching, so loadChosen receives the newly clicked id.
            sortId = dataList[position].id
            // Entry 0 reinstalls the chosen pane and its listeners; other entries replace them
            // with the per-sort refresh listener.
            if (selectedIndex == 0) {
                initRightPane()
            } else {
                loadChosen(sortPage, sortId)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
