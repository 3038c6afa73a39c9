package com.tellerel.core.adapters

import android.widget.LinearLayout

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.Game
import com.tellerel.core.utils.SampleCoverVideo
import com.shuyu.gsyvideoplayer.d_2
import com.shuyu.gsyvideoplayer.j.b

/**
 * Set on each row's player in SortChosenAdapter1.convert, with a new instance created on every
 * bind.
 */
class PlayerCallBack(
    private val video: SampleCoverVideo,
    private val holder: BaseDataBindingHolder<*>,
    private val layout: LinearLayout,
    private val adapter: SortChosenAdapter1,
    private val game: Game,
    private val holder1: BaseDataBindingHolder<*>
) : b() {

    override fun K(url: String?, vararg objects: Any?) {
        super.K(url, *objects)
    }

    override fun k(url: String?, vararg objects: Any?) {
        super.k(url, *objects)

    }

    override fun p(url: String?, vararg objects: Any?) {
        super.p(url, *objects)

        // state is read twice without using the result
        video.isIfCurrentIsFullscreen
        video.isIfCurrentIsFullscreen
        // The player is handed to d_2.D().setLastListener only while it is fullscreen. In the list
        // row nothing is registered here.
        if (video.isIfCurrentIsFullscreen) {
            d_2.D().setLastListener(video)
        }

    }
}
