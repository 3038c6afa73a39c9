/*
 * Opens game details, guards clicks behind a login check and previews images full screen; the
 * top-level functions and the shorter names only forward to openGameDetail and previewImage.
 */
package com.tellerel.core.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.tellerel.core.pager.gamedetail.GameDetailActivity1

object CommonUtils {
    fun openGame(context: Context, gid: String?) = openGameDetail(context, gid)

    // Without a game id there is no detail page to open.
    fun openGameDetail(context: Context, gid: String?) {
        GameDetailActivity1.start(context, gid ?: return)
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    fun startGameDetail(fragment: Fragment, gid: String?) = openGameDetail(fragment.requireContext(), gid)

    /**
     * Runs [action] on a click of [view] only for a signed-in user; otherwise opens the login page.
     */
    fun setLoginClick(view: View, context: Context, action: View.() -> Unit) = view.setOnClickListener {
        if (checkLogin(context)) view.action()
    }

    /**
     * The images full screen, swiped one by one, starting at [index]; a tap closes the preview.
     */
    fun previewImage(context: Context, urls: List<String>, index: Int) {
        // A full-screen black theme without a title bar, so the pager fills the screen.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                // Each page's image closes the whole dialog, because the listener captures dialog.
                image.setOnClickListener { dialog.dismiss() }
                return object : RecyclerView.ViewHolder(image) {}
            }

            // Pages are recycled, so each bind loads the image at its position into the reused
            // view.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                ImageLoader.load(holder.itemView as ImageView, urls[position])

            override fun getItemCount() = urls.size
        }
        // Set after the adapter so the pager has items to jump to; false skips the scroll
        // animation.
        pager.setCurrentItem(index, false)
        dialog.setContentView(pager)
        dialog.show()
    }
}

fun startGameDetail(fragment: Fragment, gid: String?) = CommonUtils.startGameDetail(fragment, gid)

/**
 * Fragment shortcut for previewImage; images and index are passed on as they are.
 */
fun Fragment.show(images: ArrayList<String>, index: Int) = CommonUtils.previewImage(requireContext(), images, index)
