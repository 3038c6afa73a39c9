package com.tellerel.core.adapters

import android.view.View

import com.tellerel.core.utils.SampleCoverVideo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class StartButtonListener(private val video: SampleCoverVideo) : View.OnClickListener {
    override fun onClick(v: View?) {
        // One button covers start, pause and resume. Playing pauses, paused resumes, and any
        // other state calls startPlayLogic.
        when (video.currentState) {
            // playing
            StandardGSYVideoPlayer.CURRENT_STATE_PLAYING -> {
                video.onVideoPause()
            }
            // paused
            StandardGSYVideoPlayer.CURRENT_STATE_PAUSE ->
                //回头继续播放
                video.onVideoResume(false)
            else -> video.startPlayLogic()
        }
    }
}
