/*
 * Supplies the home screen's top pager, choosing each page's fragment by the tab's type rather
 * than by its position in the list.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gushenge.core.beans.IndexTop
import com.tellerel.core.pager.home.HomeFindFragment
import com.tellerel.core.pager.home.HomeGroupChatFragment
import com.tellerel.core.pager.home.HomeOthersFragment
import com.tellerel.core.pager.home.HomeRecomFragment

class HomeTopTabAdapter(fragment: Fragment, titles: ArrayList<IndexTop>) :
        FragmentStateAdapter(fragment) {
    val tabs = titles

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return when(tabs[position].type){
            0->{//发现
                HomeFindFragment()
            }
            1->{//推荐
                HomeRecomFragment()
            }
            5->{//圈子
                HomeGroupChatFragment()
            }
            else->HomeOthersFragment.newInstance(tabs[position])
        }

    }

    /**
     * The page count follows the tabs list, so every IndexTop entry becomes one page.
     */
    override fun getItemCount(): Int = tabs.size

}
