/*
 * Click handler that sends a list row's player into window fullscreen when tapped.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.Game
import com.tellerel.core.utils.SampleCoverVideo

/**
 * Created in SortChosenAdapter, which passes the same player as both video and video1.
 */
class StartFullscreenListener(
    private val video: SampleCoverVideo,
    private val video1: SampleCoverVideo,
    private val holder: BaseDataBindingHolder<*>,
    private val layout: LinearLayout,
    private val adapter: SortChosenAdapter,
    private val game: Game,
    private val holder1: BaseDataBindingHolder<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Unlike FullscreenButtonListener, both flags here are true and the back button is not
        // made visible; the context comes from video, which is the same player.
        video1.startWindowFullscreen(video.context, true, true)
    }
}
