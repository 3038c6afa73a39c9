/*
 * Builds the pager over one shared videos list that the adapter reads; every batch from videoData
 * is appended to that list and the whole adapter is redrawn. loadFirstPage starts the feed, and
 * loadVideos is asked for more each time the last video is selected.
 */
package com.tellerel.core.pager.weal.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.gushenge.core.beans.Video
import com.tellerel.core.R
import com.tellerel.core.adapters.VideoPagerAdapter
import com.tellerel.core.pager.weal.video.viewmodels.VideoLikeViewModel

/**
 * The video tab's following page: the followed videos as a vertical feed, the first page on
 * opening and the next one when the last video shows.
 */
class VideoLikeFragment : Fragment() {
    private val videos = mutableListOf<Video>()
    private val viewModel: VideoLikeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_video_base, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.viewPager2)
        val adapter = VideoPagerAdapter(this, videos)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 10 videos, selecting index 9 requests the next page; the size is read at
                // selection time, so it follows appended batches.
                if (position == videos.size - 1) viewModel.loadVideos()
            }
        })
        // Observed with the view's lifecycle, so updates stop reaching the list when the view
        // goes.
        viewModel.videoData.observe(viewLifecycleOwner) {
            videos.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.loadFirstPage()
    }
}
