/*
 * Keeps one process-wide OrientationUtils reference that any screen can store with hold and read
 * back. Holding null releases it.
 */
package com.tellerel.core.adapters

import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * The OrientationUtils of the screen whose player may go full screen, held while that screen
 * shows; null when no screen holds one.
 */
object OrientationHolder {
    private var orientationUtils: OrientationUtils? = null

    fun getOrientationUtils(): OrientationUtils? = orientationUtils

    fun hold(utils: OrientationUtils?) {
        orientationUtils = utils
    }
}
