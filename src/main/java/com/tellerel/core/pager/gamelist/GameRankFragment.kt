/*
 * Shows one game ranking, whose header image and pages depend on a rank type passed in the
 * arguments. The flow runs newInstance, then onCreate reading the argument, then onViewCreated,
 * which starts an async request for sort categories. When that request succeeds, the categories
 * fill both a ViewPager2 (through GameRankBottomAdapter) and the tabs. Tab styling finds R.id.text
 * in each tab's view: the selected tab gets the primary-colour border and every other tab the grey
 * border. The sorts field is shared between tab creation and styleUnselectedTabs.
 */
package com.tellerel.core.pager.gamelist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gushenge.core.ToastUtils
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.Sort
import com.gushenge.core.requests.EventRegistry
import com.gushenge.core.listeners.DataCallback
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameRankBottomAdapter
import com.tellerel.core.uis.GameRankTabs
import kotlinx.android.synthetic.main.fragment_gamerank.*

import org.jetbrains.anko.textColor

class GameRankFragment : BaseFragment() {
    /**
     * 0 picks the ic_reyou header, and any other value picks ic_xinyou. The value is also passed
     * to the page adapter.
     */
    private var rankType: Int = 0
    /**
     * Holds the last category list received. styleUnselectedTabs loops over its size, and
     * createTabView receives it.
     */
    private var sorts = ArrayList<Sort>()

    companion object {
        @JvmStatic
        fun newInstance(rankType: Int) : GameRankFragment {
            val fragment = GameRankFragment()
            val args = Bundle()
            // The key "position" must match the one read in onCreate.
            args.putInt("position", rankType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a fragment created without newInstance
            // behaves as rank type 0.
            rankType = it.getInt("position")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gamerank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Set the appropriate image based on the rank type
        ivTop.setImageResource(
            if (rankType == 0) R.drawable.ic_reyou
            else R.drawable.ic_xinyou
        )

        // The callback writes to viewpager and tabLayout, so the request starts only after the
        // view exists.
        initData()
    }

    private fun initData() {
        // 加载分类
        EventRegistry.requestSorts(object : DataCallback {
            override fun error(error: String) {
                // On failure only a toast appears, and the pager and tabs stay empty.
                ToastUtils.toast(error)
            }

            @Suppress("UNCHECKED_CAST")
            override fun success(lists: Any) {
                // A reply that comes after the view is gone is dropped.
                view ?: return
                // The cast is unchecked: a list holding other element types passes here and fails
                // only when an element is read as Sort.
                val sortList = lists as ArrayList<Sort>
                // Clear-then-add replaces the list, so a repeated request does not append
                // duplicates.
                sorts.clear()
                sorts.addAll(sortList)

                val adapter = GameRankBottomAdapter(R.layout.recyclerview, sortList, rankType)
                viewpager.adapter = adapter
                viewpager.currentItem = 0
                // Keeps one page on each side of the current one alive.
                viewpager.offscreenPageLimit = 1

                // Setup TabLayout with custom tab views
                val mediator = TabLayoutMediator(tabLayout, viewpager) { tab, index ->
                    tab.text = sortList[index].name
                    // Index 0 gets the selected style here because the pager starts on item 0.
                    // That first selection happens during attach, before the listener below
                    // exists.
                    if (index == 0) {
                        tab.customView = GameRankTabs.createTabView(requireContext(), index,sorts)
                        // 第一个项使用选中样式
                        val tabView = tab.customView
                        val textView = tabView?.findViewById<TextView>(R.id.text)
                        textView?.setBackgroundResource(R.drawable.bg_border_radius_default)
                        textView?.textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    } else {
                        tab.customView = GameRankTabs.createTabView(requireContext(), index,sorts)
                        // 其他项使用未选中样式
                        val tabView = tab.customView
                        val textView = tabView?.findViewById<TextView>(R.id.text)
                        textView?.setBackgroundResource(R.drawable.bg_border_radius_cccccc)
                        textView?.textColor = Color.parseColor("#888888")
                    }
                }
                
                // 首先设置所有Tab为未选中状态
                styleUnselectedTabs()
                
                // attach runs the lambda above once per index, creating and styling each tab.
                mediator.attach()

                // Add listener for tab selection
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // No action needed
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // No action needed
                    }

                    // Resetting every tab and then styling one leaves exactly one highlighted. For
                    // example, moving from tab 0 to tab 2 greys tabs 0 through n-1 and then
                    // highlights tab 2.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // 将所有Tab设为未选中样式
                        styleUnselectedTabs()
                        // 更新新选中的Tab
                        styleSelectedTab(tab)
                    }
                })
                
                viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Only pages other than 0 get notifyItemChanged, which makes the adapter
                        // rebind that page on each visit.
                        if (position != 0) {
                            adapter.notifyItemChanged(position)
                        }
                    }
                })
            }
        })
    }
    
    // 设置选中Tab的样式
    private fun styleSelectedTab(tab: TabLayout.Tab?) {
        // tab.view wraps the custom view, and findViewById searches its descendants, so it finds
        // the text inside createTabView's layout. A null tab or a missing view makes this a no-op.
        val tabView = tab?.view
        val textView = tabView?.findViewById<TextView>(R.id.text)
        textView?.setBackgroundResource(R.drawable.bg_border_radius_default)
        textView?.textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
    }
    
    // 将所有Tab设为未选中样式
    private fun styleUnselectedTabs() {
        // The loop runs over sorts.size, not the tab count. getTabAt returns null past the last
        // tab, and the safe calls skip it: with 5 sorts and no tabs attached yet, nothing is
        // styled.
        for (i in 0 until sorts.size) {
            val tab = tabLayout?.getTabAt(i)
            val tabView = tab?.view
            val textView = tabView?.findViewById<TextView>(R.id.text)
            textView?.setBackgroundResource(R.drawable.bg_border_radius_cccccc)
            textView?.textColor = Color.parseColor("#888888")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
