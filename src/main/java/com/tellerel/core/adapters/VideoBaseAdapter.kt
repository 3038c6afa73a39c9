/*
 * Supplies the ViewPager2 pages of the video tab, with the page count equal to the number of
 * titles. Position 0 builds a VideoBaseFragment and every other position builds a
 * VideoLikeFragment, so with three titles the last two pages are both that second kind.
 */
package com.tellerel.core.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.pager.weal.video.VideoBaseFragment
import com.tellerel.core.pager.weal.video.VideoLikeFragment

/**
 * The pages of the video tab, one a title: the recommended feed first, then the followed videos.
 */
class VideoBaseAdapter(fragment: Fragment, private val titles: ArrayList<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) VideoBaseFragment() else VideoLikeFragment()
}
