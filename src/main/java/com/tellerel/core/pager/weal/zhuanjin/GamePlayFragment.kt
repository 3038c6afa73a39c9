/*
 * Shows a paged, pull-to-refresh list of game tasks loaded from ChosenApi.gameTaskList, and lets
 * the user sign up for a task or claim its reward from a button on each row. onViewCreated first
 * requires a cached user id; without one it shows a toast and finishes the host activity. The
 * shared page counter drives all three loads: refresh resets it to 1, the first load asks for page
 * 1, and load-more raises it. Each response ends paging once page reaches bean.max_p. Button taps
 * go to TaskStatusClickListener, which calls the API, changes the bean's status in place and
 * redraws that row, so GameTaskAdapter.convert restyles the button.
 */
package com.tellerel.core.pager.weal.zhuanjin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.ToastUtils
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.GameTaskBean
import com.gushenge.core.cache.UserCache
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentGameplayBinding
import com.tellerel.core.databinding.ItemGametaskBinding
import com.tellerel.core.dialog.GameTaskDialog

class GamePlayFragment : BaseFragment() {

    private lateinit var binding: FragmentGameplayBinding
    private var rewardAd: TTRewardVideoAd? = null

    /**
     * One adapter instance is shared by list setup, the paging callbacks and both click listeners.
     */
    private val adapter = GameTaskAdapter()

    /**
     * Load-more raises this before it sends the request and lowers it again when the response is
     * null.
     */
    private var page = 1

    private val pageTitle = "任务赚金页面"

    private fun setupList() {
        binding.rev.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside run a bare adapter would resolve to the
            // RecyclerView's own adapter property.
            adapter = this@GamePlayFragment.adapter
        }
        adapter.run {
            setEmptyView(R.layout.empty)
            binding.swipe.setOnRefreshListener {
                page = 1
                ChosenApi.gameTaskList(page) {
                    // The spinner is stopped before the null check, so a failed refresh also stops
                    // spinning and keeps the old rows.
                    binding.swipe.isRefreshing = false
                    val bean = it ?: return@gameTaskList
                    // setNewInstance replaces the rows, and loadMoreComplete reopens a footer that
                    // an earlier loadMoreEnd had closed.
                    setNewInstance(bean.data)
                    loadMoreModule.loadMoreComplete()
                    // For example, with max_p 1 the refreshed page 1 is already the last, so
                    // paging ends with the end footer hidden.
                    if (page >= bean.max_p) {
                        loadMoreModule.loadMoreEnd(true)
                    }
                }


            }
            // The first load runs once during setup and goes through the same replace-and-check
            // steps as a refresh.
            ChosenApi.gameTaskList(1) {
                val bean = it ?: return@gameTaskList
                setNewInstance(bean.data)
                loadMoreModule.loadMoreComplete()
                if (page >= bean.max_p) {
                    loadMoreModule.loadMoreEnd(true)
                }
            }
            loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // For example, if page 2 is already shown and max_p is 3, this asks for page
                    // 3, appends it and then ends paging.
                    page++
                    ChosenApi.gameTaskList(page) {
                        // A failed page is given back and offered again from the footer.
                        if (it == null) {
                            page--
                            loadMoreModule.loadMoreFail()
                        }
                        // This stops a failed page after its rollback, because there is no data to
                        // append.
                        val bean = it ?: return@gameTaskList
                        addData(bean.data)
                        loadMoreModule.loadMoreComplete()
                        if (page >= bean.max_p) {
                            loadMoreModule.loadMoreEnd(true)
                        }
                    }
                }
            })
            // The cast is needed because the listener receives an untyped adapter.
            setOnItemClickListener { adapter, _, position ->
                GameTaskDialog.show(requireContext(), adapter.data[position] as GameTaskBean)
            }
            // Only views registered with addChildClickViewIds reach this listener, so tvStatus is
            // the only one.
            setOnItemChildClickListener(TaskStatusClickListener)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGameplayBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty uid means no user is logged in, so the list is never set up.
        if (UserCache.uid.isEmpty()) {
            ToastUtils.show("请先打开" + resources.getString(R.string.app_name) + "登录后使用")
            // The return keeps setupList from running while the activity is finishing.
            requireActivity().finish()
            return
        }
        setupList()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Implementing LoadMoreModule gives the adapter the loadMoreModule used by the fragment's
     * paging.
     */
    private class GameTaskAdapter :
            BaseQuickAdapter<GameTaskBean, BaseDataBindingHolder<ItemGametaskBinding>>(R.layout.item_gametask), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.tvStatus)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemGametaskBinding>, item: GameTaskBean) {
            holder.dataBinding?.run {
                setData(item)
                // A status outside 0 to 3 leaves tvStatus untouched, so a recycled row keeps the
                // styling of its previous item.
                when (item.status) {
                    //0：未报名
                    0 -> {
                        tvStatus.run {
                            text = "报名"
                            setTextColor(Color.parseColor("#FF7D1F"))
                            setBackgroundResource(R.drawable.bg_14dp_gametask_baoming)
                            isEnabled = true
                        }
                    }
                    //1：进行中
                    1 -> {
                        tvStatus.run {
                            text = "进行中"
                            setTextColor(Color.parseColor("#CCCCCC"))
                            setBackgroundResource(R.drawable.bg_14dp_daily_yes)
                            isEnabled = false
                        }
                    }
                    // 2 可领奖
                    2 -> {
                        tvStatus.run {
                            text = "领奖"
                            setTextColor(Color.parseColor("#29C571"))
                            setBackgroundResource(R.drawable.bg_14dp_gametask_lingjiang)
                            isEnabled = true
                        }
                    }
                    //3：已领奖
                    3 -> {
                        tvStatus.run {
                            text = "已领取"
                            setTextColor(Color.parseColor("#CCCCCC"))
                            setBackgroundResource(R.drawable.bg_14dp_daily_yes)
                            isEnabled = false
                        }
                    }
                }
            }
        }
    }

    /**
     * This listener keeps no state and works only through the adapter and the position it is
     * passed.
     */
    private object TaskStatusClickListener : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            when (view.id) {
                R.id.tvStatus -> {
                    val bean = adapter.data[i] as GameTaskBean
                    when (bean.status) {
                        //0：未报名
                        0 -> {
                            ChosenApi.gameTaskSignUp(bean.id) {
                                // The status is set locally without reading the response, and
                                // notifyItemChanged reruns convert to show the disabled 进行中
                                // button.
                                bean.status = 1
                                adapter.notifyItemChanged(i)
                            }
                        }
                        //1：进行中
                        1 -> {
                            ChosenApi.gameTaskSignUp(bean.id) {
                            }
                        }
                        // 2 可领奖
                        2 -> {
                            ChosenApi.gameTaskReward(bean.id) {
                                // After a successful claim the row is redrawn as 已领取 and disabled.
                                bean.status = 3
                                adapter.notifyItemChanged(i)
                            }
                        }
                        //3：已领奖
                        3 -> {
                            ToastUtils.show("您已领取过奖励")
                        }
                    }
                }
            }
        }
    }
}
