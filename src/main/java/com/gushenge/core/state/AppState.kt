/*
 * Holds a flag in memory only, so it starts false again whenever the process restarts.
 */
package com.gushenge.core.state

/**
 * State shared between screens while the app runs.
 */
object AppState {
    private var videoPaused = false

    fun setVideoPaused(paused: Boolean) {
        videoPaused = paused
    }

    fun isVideoPaused(): Boolean = videoPaused
}
