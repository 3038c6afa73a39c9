/*
 * Shows a title bar with message and search buttons above a pager of game lists, with one tab for
 * each of five string-resource titles. The titles are read in onCreateView, so they exist before
 * onViewCreated hands them to the adapter and the tab mediator. TabLayoutMediator creates the tabs
 * and labels each one with titles[position]. Only the selected tab carries a custom TextView
 * inflated from tab_text, and that view is cleared when the tab loses selection.
 */
package com.tellerel.core.pager.gamelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gushenge.atools.util.StatusBarUtils
import com.gushenge.core.base.fragment.BaseFragment
import com.tellerel.core.R
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.adapters.v3.GameTopTabAdapter
import com.tellerel.core.pager.home.homesearch.SearchActivity
import kotlinx.android.synthetic.main.fragment_game.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class GameFragment : BaseFragment() {

    /**
     * The mediator reads titles[position] for every page, so each page the adapter reports needs
     * an entry here.
     */
    private var titles = arrayListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getString needs the fragment to be attached, and here it is. The list is rebuilt each
        // time the view is created.
        titles = arrayListOf(getString(R.string.game1), getString(R.string.game2), getString(R.string.game3),getString(R.string.game4),getString(R.string.game5))
        return inflater.inflate(R.layout.fragment_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Title bar height: 44dp plus the status bar height
        StatusBarUtils.setViewHeight(titleBar, requireActivity().dip(44) + StatusBarUtils.getStatusBarHeight(requireActivity()))
        // Setup message button
        message.setOnClickListener {
            requireActivity().startActivity<NoticeActivity>()
        }

        // Setup search button
        search.setOnClickListener {
            requireActivity().startActivity<SearchActivity>()
        }

        // Setup ViewPager and TabLayout
        val adapter = GameTopTabAdapter(this,titles)
        viewpager.adapter = adapter
        viewpager.currentItem = 0

        // attach creates one tab per adapter page. The first tab is already selected when the
        // listener below is added.
        TabLayoutMediator(tabLayout, viewpager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // Custom text view for the initially selected tab
        val customTv1 = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
        // The selection listener is added only after tab 0 was selected, so it never sees that
        // first selection. Tab 0 gets its custom view here by hand.
        customTv1.text = tabLayout.getTabAt(0)?.text
        tabLayout.getTabAt(0)?.customView = customTv1

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Nothing to do here
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Removing the custom view returns the tab to its default rendering, so only one
                // tab shows the tab_text layout.
                tab?.customView = null
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selection inflates a fresh TextView rather than reusing the one removed on
                // unselect.
                val customTv = View.inflate(requireContext(), R.layout.tab_text, null) as TextView
                customTv.text = tab?.text
                tab?.customView = customTv
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
