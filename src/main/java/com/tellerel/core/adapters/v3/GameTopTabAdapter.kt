/*
 * Supplies the pages of a game-list tab pager, choosing each page's fragment by its position.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.pager.gamelist.GameRankFragment
import com.tellerel.core.pager.gamelist.GameServerFragment
import com.tellerel.core.pager.gamelist.GameYuYueFragment
import com.tellerel.core.pager.gamelist.SortNewFragment

/**
 * Only titles.size is used, as the page count; the strings themselves are never read.
 */
class GameTopTabAdapter(fragment: Fragment, titles: ArrayList<String>) :
        FragmentStateAdapter(fragment) {
    val titles = titles

    /**
     * Positions 1 and 2 are both rank pages, told apart by the argument 0 or 1. Any position past
     * 4 gets a SortNewFragment, so with seven titles, positions 5 and 6 repeat page 0.
     */
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return when(position){
            0->{
                SortNewFragment()
            }
            1->{
                GameRankFragment.newInstance(0)
            }
            2->{
                GameRankFragment.newInstance(1)
            }
            3->{
                GameYuYueFragment()
            }
            4->{
                GameServerFragment()
            }
            else->SortNewFragment()
        }

    }

    override fun getItemCount(): Int = titles.size

}
