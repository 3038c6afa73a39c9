/*
 * Supplies a pager with exactly five HomeFindItemFragment pages, each created with its own
 * position from 0 to 4.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.pager.home.HomeFindItemFragment

class HomeFindTabAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return HomeFindItemFragment.newInstance(position)
    }

    override fun getItemCount(): Int = 5

}
