/*
 * Gives ViewPager2 one VideoPlayerFragment for each entry of the shared videos list, built from
 * the video at that position. The count is read from the list each time, so after entries are
 * appended the adapter must be notified before the new pages appear.
 */
package com.tellerel.core.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gushenge.core.beans.Video
import com.tellerel.core.pager.weal.video.VideoPlayerFragment

/**
 * The vertical feed's pages: one player a video of [videos], which the feed grows as pages load.
 */
class VideoPagerAdapter(fragment: Fragment, private val videos: MutableList<Video>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = videos.size

    override fun createFragment(position: Int): Fragment = VideoPlayerFragment.newInstance(videos[position])
}
