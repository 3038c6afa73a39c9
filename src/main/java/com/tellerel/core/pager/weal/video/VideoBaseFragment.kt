/*
 * Shows a vertically paged list of videos: the fragment inflates its layout, hands a shared
 * mutable list to VideoPagerAdapter, and fills that list from VideoBaseViewModel's LiveData. Every
 * emitted page is appended to the list and the adapter is told to redraw, and reaching the last
 * page asks the view model for another load. Page scrolls clear the app-wide paused flag, and
 * resuming releases every GSY player.
 */
package com.tellerel.core.pager.weal.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.gushenge.core.beans.Video
import com.gushenge.core.state.AppState
import com.tellerel.core.R
import com.tellerel.core.adapters.VideoPagerAdapter
import com.tellerel.core.pager.weal.video.viewmodels.VideoBaseViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoBaseFragment : Fragment() {

    private var pageTitle = ""

    /**
     * Passed by reference to the adapter, so appending here grows the pager; it accumulates every
     * page while the view model holds only the latest one.
     */
    val videos = mutableListOf<Video>()
    private lateinit var pagerAdapter: VideoPagerAdapter

    val viewModel: VideoBaseViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_base, container, false)
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.releaseAllVideos()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        observeVideos()
    }

    private fun observeVideos() {
        // The request starts before observing, but the LiveData keeps its latest value, so a reply
        // arriving on either side is still delivered; the first delivery is the initial empty list
        // and appends nothing.
        viewModel.loadVideos()
        viewModel.videoData.observe(viewLifecycleOwner, Observer { newVideos ->
            videos.addAll(newVideos)
            pagerAdapter.notifyDataSetChanged()
        })
    }


    private fun setupViewPager() {
        // 初始化适配器
        pagerAdapter = VideoPagerAdapter(this,videos)
        view?.findViewById<ViewPager2>(R.id.viewPager2)?.adapter = pagerAdapter
        // 监听页面变化
        view?.findViewById<ViewPager2>(R.id.viewPager2)
            ?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    AppState.setVideoPaused(false)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 如果滑动到最后一页，加载更多视频
                    if (position == videos.size - 1) {
                        viewModel.loadVideos()
                        pagerAdapter.notifyDataSetChanged()
                    }
                }
            })
    }
}
