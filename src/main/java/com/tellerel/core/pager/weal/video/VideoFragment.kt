/*
 * Hosts two video tabs in a ViewPager2 whose pages come from VideoBaseAdapter, with a TabLayout
 * kept in step through TabLayoutMediator. Hiding or showing the fragment copies its hidden state
 * into the app-wide paused flag, and both that and resuming release every GSY player so no video
 * keeps playing off screen.
 */
package com.tellerel.core.pager.weal.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gushenge.atools.util.StatusBarUtils
import com.gushenge.atools.util.ScreenUtils
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.state.AppState
import com.tellerel.core.R
import com.tellerel.core.adapters.VideoBaseAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        AppState.setVideoPaused(hidden)
        GSYVideoManager.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.releaseAllVideos()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 适配状态栏
        StatusBarUtils.setMargins(
            requireView().findViewById(R.id.tabVideo),
            0,
            ScreenUtils.getStatusBarHeight(requireActivity()),
            0,
            0
        )
        val titles = arrayListOf(
            getString(R.string.recom),
            getString(R.string.attention),
        )
        val pagerAdapter = VideoBaseAdapter(this, titles)
        view.findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter
        view.findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
        TabLayoutMediator(
            view.findViewById<TabLayout>(R.id.tabVideo),
            view.findViewById<ViewPager2>(R.id.viewPager),
        ) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.recom)
                else -> getString(R.string.attention)
            }
        }.attach()

    }
}
