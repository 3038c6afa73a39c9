package com.tellerel.core.adapters

import android.widget.LinearLayout

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.Game
import com.tellerel.core.utils.SampleCoverVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * Set on each row's player in SortChosenAdapter.convert, with a new instance created on every
 * bind.
 */
class PlayerCallBack(
    private val video: SampleCoverVideo,
    private val holder: BaseDataBindingHolder<*>,
    private val layout: LinearLayout,
    private val adapter: SortChosenAdapter,
    private val game: Game,
    private val holder1: BaseDataBindingHolder<*>
) : GSYSampleCallBack() {

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        super.onEnterFullscreen(url, *objects)
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        super.onQuitFullscreen(url, *objects)

    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)

        // The player is handed to GSYVideoManager.instance().setLastListener only while it is fullscreen. In the list
        // row nothing is registered here.
        if (video.isIfCurrentIsFullscreen) {
            GSYVideoManager.instance().setLastListener(video)
        }

    }
}
