/*
 * Fills one banner page per Slide from the home_banner layout: two pictures through ImageLoader
 * and two text fields.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.gushenge.core.beans.Slide
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The banner of the category page: each slide's picture, icon, game name and score.
 */
class BannerAdapter(val context: Context) : BaseBannerAdapter<Slide>() {

    /**
     * Uses the same layout for every view type.
     */
    override fun getLayoutId(viewType: Int) = R.layout.home_banner

    /**
     * Runs each time a page is bound, looking its views up by id every time.
     */
    override fun bindData(holder: BaseViewHolder<Slide>, data: Slide, position: Int, pageSize: Int) {
        ImageLoader.loadImage(holder.findViewById<ImageView>(R.id.image), data.image)
        ImageLoader.loadImage(holder.findViewById<ImageView>(R.id.ivGameIcon), data.icon)
        holder.findViewById<TextView>(R.id.tvGameName).text = data.game_name
        // The score shown is the slide's point text, as given.
        holder.findViewById<TextView>(R.id.tvGameType).text = data.point
    }
}
