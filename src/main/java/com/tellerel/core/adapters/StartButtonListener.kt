package com.tellerel.core.adapters

import android.view.View

import com.tellerel.core.utils.SampleCoverVideo

class StartButtonListener(private val video: SampleCoverVideo) : View.OnClickListener {
    override fun onClick(v: View?) {
        // One button covers start, pause and resume. State 2 pauses, state 5 resumes, and any
        // other state calls startPlayLogic.
        when (video.currentState) {
            // playing
            2 -> {
                video.onVideoPause()
            }
            // paused
            5 ->
                //回头继续播放
                video.onVideoResume(false)
            else -> video.startPlayLogic()
        }
    }
}
