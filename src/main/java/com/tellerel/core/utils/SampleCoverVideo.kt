/*
 * Extends the GSY standard player with a cover. loadCoverImage builds a new ImageView, starts
 * loading the url into it through ImageLoader, and gives it to the player as its thumb view.
 */
package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The list player: a StandardGSYVideoPlayer whose cover is an image loaded from a url.
 */
class SampleCoverVideo : StandardGSYVideoPlayer {
    /**
     * One constructor for creating the view in code and one for inflating it from XML.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Shows the image at [url] over the player until it plays; without a url the cover stays empty.
     */
    fun loadCoverImage(url: String?) {
        val cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        if (!url.isNullOrEmpty()) ImageLoader.load(cover, url)
        // The view can be handed over before the image arrives, because Glide fills it whenever
        // the load ends.
        thumbImageView = cover
    }
}
