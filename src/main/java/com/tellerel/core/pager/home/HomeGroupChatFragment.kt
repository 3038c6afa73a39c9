/*
 * Shows a home tab of group chats: a recommended list on top and a tabbed pager of categories
 * below. Once the view exists, one request fills the recommended list, and the category request is
 * made only when that reply arrives, so the two run one after the other. The category reply builds
 * the pager adapter, links the tabs to the pager and gives the selected tab a custom text view.
 * Only the second reply checks that the view still exists before touching it.
 */
package com.tellerel.core.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gushenge.core.beans.GroupChatItem
import com.gushenge.core.beans.Sort
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeGroupChatBottomAdapter
import com.tellerel.core.adapters.v3.HomeGroupChatListAdapter

class HomeGroupChatFragment : Fragment() {
    /**
     * Backing list handed to the recommended adapter when the fragment is built; it is cleared at
     * the start of each reply before the new items are added.
     */
    private val groupChatItems = arrayListOf<GroupChatItem>()
    private val recommendAdapter= HomeGroupChatListAdapter(R.layout.item_groupchat, groupChatItems)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homegroupchat, container, false)
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvTuijian:RecyclerView=requireView().findViewById(R.id.rvTuijian)
        rvTuijian.adapter = recommendAdapter

        // Of the reply's four values only the fourth, the recommended items, is used.
        ChosenApi.getGroupChat(0, 1){_,_,_,tuijian->
            groupChatItems.clear()
            recommendAdapter.addData(tuijian)

            ChosenApi.getGroupChatSorts{ it: ArrayList<Sort> ->
                // A reply that lands after the view is gone has no pager or tabs to fill.
                if (this@HomeGroupChatFragment.view == null) return@getGroupChatSorts
                val adapterBottom= HomeGroupChatBottomAdapter(R.layout.recyclerview,it)

                //绑定ViewPager2
                requireView().findViewById<ViewPager2>(R.id.viewPager).adapter=adapterBottom

                requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0)
                val tabLayout=requireView().findViewById<TabLayout>(R.id.tabLayout)
                // Each tab's caption is the name of the category at the same position, so tab i
                // and page i come from the same list entry.
                TabLayoutMediator(tabLayout,requireView().findViewById(R.id.viewPager)){tab,position->
                    tab.text=it[position].name
                }.attach()

                //初始化第一个tab自定义view
                val text1=View.inflate(requireContext(), R.layout.tab_text,null) as TextView
                // The mediator has already selected tab 0, and the listener below is added later,
                // so it is never told about that tab; its custom view is set here by hand. With no
                // categories getTabAt(0) is null and nothing is set.
                text1.text=tabLayout.getTabAt(0)?.text
                tabLayout.getTabAt(0)?.customView=text1
                //选择改变时候改变内容
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val text=View.inflate(requireContext(), R.layout.tab_text,null) as TextView
                        text.text=tab?.text
                        tab?.customView=text
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        // Dropping the custom view puts the tab back to its plain caption, so a
                        // custom view stays only on the selected tab.
                        tab?.customView=null
                    }

                    override fun onTabReselected(p0: TabLayout.Tab?) {
                    }

                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
