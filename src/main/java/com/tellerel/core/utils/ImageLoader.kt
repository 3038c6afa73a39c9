/*
 * Loads url images into ImageViews through Glide. A request is tied to the view's context, to an
 * activity, or cropped and given rounded corners; the loadImage overloads and the loadRounded
 * extension forward to these calls.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object ImageLoader {
    fun load(iv: ImageView, url: String?) {
        Glide.with(iv.context).load(url).into(iv)
    }

    // The activity ties the request to that screen's lifecycle.
    fun load(iv: ImageView, activity: Activity, url: String?) {
        Glide.with(activity).load(url).into(iv)
    }

    // Rounded corners of radius px, cropped to fill the view.
    fun load(iv: ImageView, url: String?, radius: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped,
        // view-filling image and not from the original shape.
        Glide.with(iv.context).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(iv)
    }

    fun loadImage(iv: ImageView, url: String?) = load(iv, url)

    fun loadImage(iv: ImageView, activity: Activity, url: String?) = load(iv, activity, url)
}

fun ImageView.loadRounded(url: String?, radius: Int) = ImageLoader.load(this, url, radius)
