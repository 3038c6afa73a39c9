/*
 * Click handler that makes the player's back button visible, then opens that player in window
 * fullscreen.
 */
package com.tellerel.core.adapters

import android.view.View

import com.tellerel.core.utils.SampleCoverVideo

class FullscreenButtonListener(private val video: SampleCoverVideo) : View.OnClickListener {
    override fun onClick(v: View?) {
        video.backButton.visibility = View.VISIBLE
        video.startWindowFullscreen(video.context, false, false)
    }
}
