/*
 * Shows live rooms in a two-column grid, loaded page by page from LiveRepository with
 * pull-to-refresh and load-more, and opens a room after a chain of async checks. init wires the
 * grid, the refresh and load-more listeners, then loads page 1; the page field is shared by all
 * three loads. When the app's package name equals one fixed value, a built-in list of sample rooms
 * is appended after each first-page load. Tapping a room needs live config and a logged-in user,
 * then fetches live config, logs into TUILogin, looks up the room as an IM group and opens
 * LiveActivity only if that lookup returns result code 0.
 */
package com.tellerel.core.pager.weal.live

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.ToastUtils
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.LiveRoomBean
import com.gushenge.core.config.AppConfig
import com.gushenge.core.requests.LiveRepository
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLiveBinding
import com.tellerel.core.databinding.ItemFragmentLiveBinding
import com.tellerel.core.pager.login.LoginActivity
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.isFragmentActive
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin

class LiveFragment : BaseFragment() {
    /**
     * Replaced with a fresh binding each time a view is created; onViewCreated reaches init
     * through it.
     */
    private var binding: FragmentLiveBinding? = null
    private val tabIds = arrayListOf("1", "2")

    /**
     * Lives as long as the fragment, so rows and load-more state carry over when the view is
     * recreated.
     */
    private val adapter = Adapter()

    companion object {
        // Arguments are an empty bundle; nothing is read from it here.
        fun newInstance(): LiveFragment {
            val args = Bundle()
            val fragment = LiveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root is returned unattached for the framework to
        // add.
        binding = FragmentLiveBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Last page requested. It is reset to 1 on refresh and on first load, and advanced before each
     * load-more request, and stepped back when that request fails.
     */
    private var page = 1
    /**
     * Filled once with the sample rooms; the same list instance is passed to addData on every
     * first-page load.
     */
    private var rooms = mutableListOf<LiveRoomBean>()

    // 内置的示例直播间
    fun addSampleRooms() {
        // Every sample has status "0", and several room ids repeat ("1", "2" and "5" each appear
        // twice), so two rows can lead to the same group.
        val bean = LiveRoomBean(room_id = "1", image = "https://img.example/2/20220630/zhibo_1.jpg", title = "全武器教学，带萌新过任务", nickname = "Streamer01", status = "0")
        val bean1 = LiveRoomBean(room_id = "1", image = "https://img.example/2/20220630/zhibo_2.jpg", title = "搞起来！！播各种游戏", nickname = "Streamer02", status = "0")
        val bean2 = LiveRoomBean(room_id = "2", image = "https://img.example/2/20220630/zhibo_3.webp", title = "2k画质线上大镖客", nickname = "Streamer03", status = "0")
        val bean3 = LiveRoomBean(room_id = "3", image = "https://img.example/2/20220630/zhibo_4.webp", title = "新服0606PVP，领跑全服", nickname = "Streamer04", status = "0")
        val bean4 = LiveRoomBean(room_id = "4", image = "https://img.example/2/20220630/zhibo_5.webp", title = "德棍白给日记", nickname = "Streamer05", status = "0")
        val bean5 = LiveRoomBean(room_id = "5", image = "https://img.example/2/20220630/zhibo_6.webp", title = "4倍了，冲呀兄弟们", nickname = "Streamer06", status = "0")
        val bean6 = LiveRoomBean(room_id = "5", image = "https://img.example/2/20220630/zhibo_7.webp", title = "超高返利，白送648！", nickname = "Streamer07", status = "0")
        val bean7 = LiveRoomBean(room_id = "6", image = "https://img.example/2/20220630/zhibo_8.webp", title = "工会招主播招兄弟带升级", nickname = "Streamer08", status = "0")
        val bean8 = LiveRoomBean(room_id = "7", image = "https://img.example/2/20220630/zhibo_9.webp", title = "欢迎来到我的直播间~", nickname = "Streamer09", status = "0")
        val bean9 = LiveRoomBean(room_id = "2", image = "https://img.example/2/20220630/zhibo_10.webp", title = "开饭啦！", nickname = "Streamer10", status = "0")
        rooms.add(bean)
        rooms.add(bean1)
        rooms.add(bean2)
        rooms.add(bean3)
        rooms.add(bean4)
        rooms.add(bean5)
        rooms.add(bean6)
        rooms.add(bean7)
        rooms.add(bean8)
        rooms.add(bean9)
    }

    /**
     * Runs from onViewCreated, so the sample list is filled before either load can append it; a
     * recreated view finds it filled already.
     */
    fun FragmentLiveBinding.init() {
        // Without this guard each recreated view would append ten more samples to the shared list.
        if (rooms.isEmpty()) addSampleRooms()
        // Two columns per row.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener {
            page = 1
            // The refresh listener resets page to 1 before requesting, so a later load-more
            // continues from page 2.
            LiveRepository.instance.loadRooms(page) {
                // A reply that lands after the fragment left is dropped.
                if (!isAdded) return@loadRooms
                // The spinner is stopped whatever the result, so a failed refresh does not leave
                // it turning.
                refreshLayout.isRefreshing = false
                // Replaces every row, including any appended pages and samples, with this page; a
                // null result leaves no server rows.
                adapter.setNewInstance(it?.data)
                // Only this one package gets the samples, placed after the server's first page.
                if (requireActivity().packageName == "a94hwan.bjkyzh.star") {
                    adapter.addData(rooms)
                }
                // On a null result the load-more state is left untouched.
                if (it != null) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // For example, with max_p 3, page 1 keeps load-more open, while page 3 ends it
                    // and hides the end footer.
                    if (page >= it.max_p)
                        adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // page is advanced before the request, so the callback compares the page it
                // fetched against max_p. A null result adds nothing, steps page back and marks the
                // load failed, so a tap on the load-more row asks for the same page again.
                page++
                LiveRepository.instance.loadRooms(page) {
                    if (it != null) {
                        // Later pages are appended after the samples, so for the matching package
                        // the samples sit between page 1 and page 2.
                        adapter.addData(it.data)
                        adapter.loadMoreModule.loadMoreComplete()
                        if (page >= it.max_p)
                            adapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

            }
        })
        // The initial load fetches page 1 directly, so page is set to match before the callback
        // compares it with max_p.
        page = 1
        LiveRepository.instance.loadRooms(1) {
            if (!isAdded) return@loadRooms
            // Same handling as the refresh callback, minus the spinner.
            adapter.setNewInstance(it?.data)
            if (requireActivity().packageName == "a94hwan.bjkyzh.star") {
                adapter.addData(rooms)
            }
            if (it != null) {
                adapter.loadMoreModule.loadMoreComplete()
                if (page >= it.max_p)
                    adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    /**
     * Implementing LoadMoreModule is what makes loadMoreModule available to init.
     */
    inner class Adapter : BaseQuickAdapter<LiveRoomBean, BaseDataBindingHolder<ItemFragmentLiveBinding>>(R.layout.item_fragment_live), LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemFragmentLiveBinding>,
            b: LiveRoomBean
        ) {
            // The whole room is handed to the item layout's data binding; only the state badge is
            // set in code.
            holder.dataBinding?.liveRoom = b
            val room_id = b.room_id
            // 设置直播状态
            if (b.status != "1" && (room_id.isNullOrBlank())) {
                holder.dataBinding?.liveState?.text = "未直播"
                holder.dataBinding?.liveState?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#575656"))
            } else {
                holder.dataBinding?.liveState?.text = "直播中"
                holder.dataBinding?.liveState?.backgroundTintList = null
            }
            holder.itemView.setOnClickListener {
                // Both conditions are checked before any network call; failing either one gives
                // the same toast in the else branch.
                if (AppConfig.instance.hasLiveConfig() && MyApplication.instance.isLogin()) {
                    // 1：先登录直播通道
                    LiveRepository.instance.loadLiveConfig { liveConfig ->
                        liveConfig?.let { _ ->
                            TUILogin.login(liveConfig.live_uid, liveConfig.live_sign, object :
                                V2TIMCallback {
                                // A failed IM login only shows a toast; the token is kept.
                                override fun onError(p0: Int, p1: String?) {
                                    // 登录失败时提示
                                    ToastUtils.showToast("进入直播间失败")
                                }

                                override fun onSuccess() {
                                    // 登录成功：现在进入聊天室
                                    if (isFragmentActive(this@LiveFragment)) {
                                        // Config and room state are checked again after the async
                                        // login, using the values captured when the row was bound.
                                        if (!AppConfig.instance.hasLiveConfig()) {
                                            ToastUtils.showToast("未配置直播参数")
                                            return
                                        }
                                        // A row that convert showed as not live fails the same
                                        // test here and gets a toast instead of a group lookup.
                                        if (b.status != "1" && (room_id.isNullOrBlank())) {
                                            ToastUtils.showToast("该房间暂未开播")
                                            return
                                        }
                                        // The room id is used as the IM group id, and only that
                                        // one id is requested.
                                        V2TIMManager.getGroupManager()
                                            .getGroupsInfo(
                                                arrayListOf(b.room_id),
                                                object :
                                                    V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                                                    override fun onSuccess(p0: List<V2TIMGroupInfoResult>?) {
                                                        // The fragment may have left while the request was pending.
                                                        if (!isAdded) return
                                                        // A null result does nothing, with no toast; only
                                                        // the first entry's result code is checked, since a
                                                        // single id was requested.
                                                        p0?.let {
                                                            // 获取群数据成功，最后：进入聊天室
                                                            if (it[0].resultCode == 0) {
                                                                // Entry is handed to LiveActivity with the room id
                                                                // alone.
                                                                LiveActivity.enter(
                                                                    requireContext(),
                                                                    b.room_id
                                                                )
                                                            } else {
                                                                ToastUtils.showToast("进入直播间失败")
                                                            }
                                                        }
                                                    }

                                                    // Any failure to read group info is treated as an
                                                    // expired session: the token is cleared and the
                                                    // login screen opened if the fragment is still added.
                                                    override fun onError(
                                                        p0: Int,
                                                        p1: String?
                                                    ) {
                                                        // The toast and the token reset happen even when the
                                                        // fragment has already left.
                                                        ToastUtils.showToast("登录失效，请重新登录")
                                                        AppConfig.instance.setToken("")
                                                        if (!isAdded) return
                                                        ActivityLauncher.start(
                                                            requireActivity(),
                                                            LoginActivity::class.java
                                                        )
                                                    }

                                                })

                                    }

                                }

                            })
                        }
                    }
                } else {
                    // Reached both when live config is missing and when the user is not logged in,
                    // with the same message in each case.
                    ToastUtils.showToast("未配置直播参数")
                }
            }
        }
    }
}
