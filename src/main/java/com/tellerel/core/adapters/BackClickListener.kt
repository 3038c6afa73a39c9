/*
 * Click handler that asks GSYVideoManager to bring the player back from window fullscreen, using
 * the player's own context.
 */
package com.tellerel.core.adapters

import android.view.View

import com.tellerel.core.utils.SampleCoverVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager

class BackClickListener(private val video: SampleCoverVideo) : View.OnClickListener {
    override fun onClick(v: View?) {
        //先返回正常状态
        GSYVideoManager.backFromWindowFull(video.context)

    }
}
