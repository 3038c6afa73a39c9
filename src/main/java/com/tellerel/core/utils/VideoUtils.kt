/*
 * Prepares a SampleCoverVideo inside a list row. It sets the cover, position and tag, hides the
 * back button, installs its own start and fullscreen clicks, and finally gives the player the
 * video url.
 */
package com.tellerel.core.utils

import android.view.View

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

object VideoUtils {
    /**
     * Given to every player set up here, together with that player's playPosition.
     */
    const val PLAY_TAG = "VideoUtils"

    /**
     * Readies a list row's [player] for [url] with [cover] over it: a tap on the cover or the start
     * button plays, the start button then pauses and resumes, and the fullscreen button opens it
     * full screen.
     */
    fun setUp(player: SampleCoverVideo, url: String?, cover: String?, position: Int) {
        player.loadCoverImage(cover)
        player.playPosition = position
        player.playTag = PLAY_TAG
        player.isThumbPlay = true
        // Plays on a mobile connection without first showing the player's wifi prompt.
        player.setNeedShowWifiTip(false)
        // A list row has nothing to go back from, so the button is hidden.
        player.backButton.visibility = View.GONE
        // This replaces the start button's own click. onVideoResume(false) continues from the
        // pause point without seeking, and any other state, such as normal or error, starts
        // playback from the beginning.
        player.startButton.setOnClickListener {
            when (player.currentState) {
                StandardGSYVideoPlayer.CURRENT_STATE_PLAYING -> player.onVideoPause()
                StandardGSYVideoPlayer.CURRENT_STATE_PAUSE -> player.onVideoResume(false)
                else -> player.startPlayLogic()
            }
        }
        player.fullscreenButton.setOnClickListener { player.startWindowFullscreen(player.context, false, true) }
        // Comes last, after the clicks are set. true caches the video as it plays, and the empty
        // title shows no text.
        player.setUp(url, true, "")
    }
}

fun SampleCoverVideo.setUpVideo(url: String?, cover: String?, position: Int) = VideoUtils.setUp(this, url, cover, position)
