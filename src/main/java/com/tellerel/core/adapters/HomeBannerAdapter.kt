/*
 * Fills each banner page with one Slide. Its image and icon go through ImageLoader, and its
 * game_name and point become text. tvDetail gets a fixed label, and a horizontal list shows its
 * biaoqian strings through BiaoqianAdapter.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.beans.Slide
import com.tellerel.core.R
import com.tellerel.core.utils.ImageLoader
import com.makeramen.roundedimageview.RoundedImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter(context: Context) : BaseBannerAdapter<Slide>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_banner
    }

    /**
     * Used only to build the horizontal layout manager in bindData.
     */
    var context: Context

    init {
        this.context = context
    }

    /**
     * Every lookup is null-safe on the holder, so a view missing from the layout is skipped. A new
     * LinearLayoutManager and a new BiaoqianAdapter are made on every bind, so each page's first
     * biaoqian entry gets the bq1 style.
     */
    override fun bindData(
        holder: BaseViewHolder<Slide>?,
        data: Slide?,
        position: Int,
        pageSize: Int
    ) {

        val image = holder?.findViewById<RoundedImageView>(R.id.image)
        val ivGameIcon = holder?.findViewById<ImageView>(R.id.ivGameIcon)
        val tvGameName = holder?.findViewById<TextView>(R.id.tvGameName)
        val tvGameType = holder?.findViewById<TextView>(R.id.tvGameType)
        val tvDetail = holder?.findViewById<TextView>(R.id.tvDetail)
        val rvTags = holder?.findViewById<RecyclerView>(R.id.bq)

        image?.let { ImageLoader.loadImage(it,data?.image) }
        ivGameIcon?.let { ImageLoader.loadImage(it,data?.icon) }
        tvGameName?.text = data?.game_name
        tvDetail?.text = "下载"
        // The point value is followed by three spaces, and a null point or Slide shows the text
        // null.
        tvGameType?.text = "${data?.point}   "
        rvTags?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTags?.adapter = BiaoqianAdapter(data?.biaoqian!!)

    }
}
