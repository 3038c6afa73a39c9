/*
 * Shows a ViewPager2 of video, live or dynamic child fragments, one for each enabled entry in a
 * JSON tab list from AppConfig. Each tab gets a custom inflated view that the selection listener
 * swaps between a large underlined selected look and a small plain one, turning the bar black for
 * the 视频 tab. A tab index in MyApplication picks the starting tab, and a QuanZi event returns to
 * the first.
 */
package com.tellerel.core.pager.weal.quanzi

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gushenge.atools.util.StatusBarUtils
import com.gushenge.atools.util.SystemBarUtils
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.IndexTop
import com.gushenge.core.config.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.databinding.FragQuanziBinding
import com.tellerel.core.databinding.TabQuanziBinding
import com.tellerel.core.pager.weal.live.LiveFragment
import com.tellerel.core.pager.weal.video.VideoBaseFragment
import com.tellerel.core.utils.ViewUtils
import java.util.ArrayList

class QuanZiFragment : BaseFragment() {
    private lateinit var binding: FragQuanziBinding
    /**
     * Enabled tabs in JSON order; a position here is both the pager page and the tab index.
     */
    private val tabs = ArrayList<IndexTop>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_quanzi, container, false)
        return binding.root
    }

    /**
     * Reselects the tab index stored in MyApplication each time the fragment becomes visible; an
     * index with no tab leaves the selection unchanged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.tabLayout.getTabAt(MyApplication.getQuanZiTabIndex())?.select()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取并加载 tabs
        val tabsJson: ArrayList<IndexTop>? = Gson().fromJson(AppConfig.getQuanZiTabsJson(), IndexTopListToken().type)
        tabs.clear()
        if (tabsJson != null) {
            for (i in tabsJson) {
                if (i.status)
                    tabs.add(i)
            }
        }

        // 顶部留出状态栏高度
        StatusBarUtils.setMargins(binding.tabLayout, 0, SystemBarUtils.getStatusBarHeight(requireActivity()), 0, 0)

        binding.viewpager.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Type 3 maps to video, 2 to live, and 1 or any other value to the dynamic feed.
                return when (tabs[position].type) {
                    3 -> VideoBaseFragment()
                    2 -> LiveFragment.newInstance()
                    1 -> QuanZiDynamicFragment.newInstance()
                    else -> QuanZiDynamicFragment.newInstance()
                }
            }

            override fun getItemCount() = tabs.size
        }
        TabLayoutMediator(binding.tabLayout, binding.viewpager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                // This sets the first look of every tab: a 14sp title, the underline as the layout
                // defines it, and the icon shown only on the tab titled 直播.
                val v = TabQuanziBinding.inflate(layoutInflater)
                tab.text = tabs[position].name
                tab.customView = null // 清除默认视图
                v.title.text = tab.text
                v.title.textSize = 14f

                if (tab.text == "直播") {
                    ViewUtils.setVisible(v.img, true)
                } else {
                    ViewUtils.setVisible(v.img, false)
                }
                tab.customView = v.root
            }

        }).attach()

        // 初始化选中的标签
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(MyApplication.getQuanZiTabIndex())?.select()
            MyApplication.setQuanZiTabIndex(0)
        }

        // 收到事件后切回第一个标签
        LiveEventBus.get<Int>("QuanZi").observe(viewLifecycleOwner, Observer<Int> {
            binding.tabLayout.post {
                SystemBarUtils.setStatusBarLightMode(requireActivity(), false)
                requireActivity().findViewById<BottomNavigationView>(R.id.navigation)
                    .setBackgroundColor(Color.WHITE)
                binding.tabLayout.getTabAt(0)?.select()
            }
        })

        // 监听 Tab 选择事件
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each selection replaces the tab's view with a newly inflated one at 18sp with the
            // underline visible, so the styling below applies to that new view.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val v = TabQuanziBinding.inflate(layoutInflater)
                ViewUtils.setVisible(v.ivLine, true)
                v.title.text = tab?.text
                v.title.textSize = 18f
                if (tab?.text == "直播") {
                    ViewUtils.setVisible(v.img, true)
                } else {
                    ViewUtils.setVisible(v.img, false)
                }
                // Other titles are recolored through their current views, and this tab's view was
                // just cleared, so its new title is colored separately; past the last index
                // getTabAt returns null and the safe calls skip it.
                if (tab?.text == "视频") {
                    binding.tabLayout.setBackgroundColor(Color.BLACK)
                    binding.topLayout.setBackgroundColor(Color.BLACK)
                    for (position in 0..binding.tabLayout.tabCount) {
                        binding.tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.title)
                            ?.setTextColor(Color.WHITE)
                    }
                    v.title.setTextColor(Color.WHITE)
                } else {
                    for (position in 0..binding.tabLayout.tabCount) {
                        binding.tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.title)
                            ?.setTextColor(Color.parseColor("#FF444444"))
                    }
                    binding.tabLayout.setBackgroundColor(Color.WHITE)
                    binding.topLayout.setBackgroundColor(Color.WHITE)
                }
                // Publishes the selected title on QuanZiTitle for other observers; a null tab
                // sends the text "null".
                LiveEventBus.get<String>("QuanZiTitle").post("${tab?.text}")
                tab?.customView = v.root
            }

            // Restores the 14sp look without the underline, matching the look the mediator first
            // gave the tab.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val v = TabQuanziBinding.inflate(layoutInflater)
                v.title.text = tab?.text
                v.title.textSize = 14f
                ViewUtils.setVisible(v.ivLine, false)
                if (tab?.text == "直播") {
                    ViewUtils.setVisible(v.img, true)
                } else {
                    ViewUtils.setVisible(v.img, false)
                }
                tab?.customView = v.root
            }

            // Rebuilds the selected look but leaves the backgrounds and title colors as they were.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val v = TabQuanziBinding.inflate(layoutInflater)
                v.title.text = tab?.text
                v.title.textSize = 18f
                ViewUtils.setVisible(v.ivLine, true)
                if (tab?.text == "直播") {
                    ViewUtils.setVisible(v.img, true)
                } else {
                    ViewUtils.setVisible(v.img, false)
                }
                tab?.customView = v.root
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This named TypeToken subclass keeps the ArrayList<IndexTop> element type at runtime, so Gson
     * can build IndexTop objects.
     */
    private class IndexTopListToken : TypeToken<ArrayList<IndexTop>>()
}
