/*
 * Binds each Game into a data-binding row and then sets most of that row's views by hand. It
 * writes the summary text, decides the discount badge, rebuilds the tag chips in the bq container
 * and picks which media view shows. When the game has a video, the row's SampleCoverVideo player
 * is set up again on every bind. It gets a fresh thumbnail, this row's position and a shared play
 * tag, and new listeners and a callback that hold the current item, and only after all of that is
 * it given the video address. Rows are recycled, so each branch sets every view's state explicitly
 * instead of relying on what the previous item left.
 */
package com.tellerel.core.adapters

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.databinding.FragSortRightItemJingxuanBinding
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.ViewUtils

import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

/**
 * Binds one Game per row: the summary line, the discount badge, coloured tag chips, and then
 * either a cover image, a looping video player, or neither.
 */
class SortChosenAdapter :
    BaseQuickAdapter<Game, BaseDataBindingHolder<FragSortRightItemJingxuanBinding>>(R.layout.frag_sort_right_item_jingxuan),
    LoadMoreModule {
    /**
     * The lint check is suppressed because the summary and badge text are built with string
     * templates rather than string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FragSortRightItemJingxuanBinding>,
        item: Game
    ) {

        // When the holder has no binding, this call and the whole apply block below are both
        // skipped. Only tv_tip then receives text for that row, and the badge, chips and media
        // views keep their old state.
        holder.dataBinding?.setGame(item)
        // Summary line: point 8.5, fenlei "RPG" and size "1.2G" give "  8.5分   RPG   1.2G". The
        // leading and inner spaces are literal padding.
        holder.setText(R.id.tv_tip, "  ${item.point}分   ${item.fenlei}   ${item.size}")

        // bq is found through the holder and holds the chips built below. The same container is
        // also passed into the fullscreen listener and the player callback.
        val bq = holder.getView<LinearLayout>(R.id.bq)

        holder.dataBinding?.apply {
            tvTip.text = "  ${item.point}分   ${item.fenlei}   ${item.size}"
            // A null or empty zhekou hides the badge.
            if (item.zhekou.isNullOrEmpty()) {
                ViewUtils.setVisible(btDiscount, false)
            } else {
                // 折 is appended only when it is missing, so "9.5" becomes "9.5折" and "8折" stays
                // "8折".
                if (!item.zhekou.contains("折")) {
                    btDiscount.text = "${item.zhekou}折"
                } else {
                    btDiscount.text = item.zhekou
                }
                ViewUtils.setVisible(btDiscount, true)
                // Any value containing "10", such as "10" or "10折", hides the badge again after
                // its text has been set.
                if (item.zhekou.contains("10")) {
                    ViewUtils.setVisible(btDiscount, false)
                }

            }
            // In the else branch a null or empty tag list only hides the container. Chips from an
            // earlier item stay attached but are not visible.
            if (!item.biaoqian.isNullOrEmpty()) {
                // Rows are recycled, so the old tag views must be cleared first. Otherwise tags
                // from earlier items would pile up in this row.
                bq.removeAllViews()
                ViewUtils.setVisible(bq, true)
                // n counts the chips added so far and picks each chip's style. The first tag gets
                // bq1, the second bq2, the third bq3, and the fourth and later tags fall back to
                // bq1.
                var n = 0
                for (t in item.biaoqian) {
                    // A new TextView is created for every tag on every bind, using the adapter's
                    // context.
                    val textView: TextView = TextView(context)
                    // dip converts dp to pixels for the screen's density: 4 dp on the sides and 2
                    // dp on the top and bottom.
                    textView.setPadding(
                        context.dip(4),
                        context.dip(2),
                        context.dip(4),
                        context.dip(2)
                    )
                    textView.gravity = Gravity.CENTER
                    // A plain float text size is read as sp.
                    textView.textSize = 10f
                    //文字
                    textView.text = t
                    //设置每一个标签的属性
                    val layoutParams_text = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // setMargins takes raw pixels, so this gap is 10 pixels whatever the screen
                    // density, and it sits only on each chip's right side.
                    layoutParams_text.setMargins(0, 0, 10, 0) //标签之间的边界间隙
                    textView.layoutParams = layoutParams_text
                    //设置标签背景
                    when (n) {
                        0 -> {
                            textView.background = context.resources.getDrawable(R.drawable.bq1)
                            textView.textColor = context.resources.getColor(R.color.bq1)
                        }
                        1 -> {
                            textView.background = context.resources.getDrawable(R.drawable.bq2)
                            textView.textColor = context.resources.getColor(R.color.bq2)
                        }
                        2 -> {
                            textView.background = context.resources.getDrawable(R.drawable.bq3)
                            textView.textColor = context.resources.getColor(R.color.bq3)
                        }
                        else -> {
                            textView.background = context.resources.getDrawable(R.drawable.bq1)
                            textView.textColor = context.resources.getColor(R.color.bq1)
                        }
                    }

                    // Chips are added in the order of the tag list.
                    bq.addView(textView)
                    n += 1

                }
            } else {
                ViewUtils.setVisible(bq, false)
            }

            // Exactly one media view stays visible. The player shows when video_url is set, bigImg
            // when only video_img is set, and neither when both are empty.
            if (item.video_url.isNullOrEmpty()) {
                if (item.video_img.isNullOrEmpty()) {
                    holder.setVisible(R.id.bigImg, false)
                    holder.setVisible(R.id.videoPlayer, false)
                } else {
                    holder.setVisible(R.id.bigImg, true)
                    holder.setVisible(R.id.videoPlayer, false)
                }
            } else {
                holder.setVisible(R.id.bigImg, false)
                holder.setVisible(R.id.videoPlayer, true)
                // getView casts the found view to SampleCoverVideo, so the layout's videoPlayer
                // view must be of that class.
                val videoPlayer = holder.getView<SampleCoverVideo>(R.id.videoPlayer)

                // A thumbnail view is built and loaded only when video_img is present. Without it,
                // an empty one replaces the thumbnail the recycled row had.
                if (!item.video_img.isNullOrEmpty()) {
                    // The thumbnail gets a new ImageView on each bind. Glide centre-crops it and
                    // rounds its corners with a radius of 20 pixels, and Glide.with ties the
                    // request to the player's context.
                    val imageView = ImageView(videoPlayer.context)
                    Glide.with(videoPlayer.context)
                        .load(item.video_img)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(20)))
                        .into(imageView)
                    videoPlayer.setThumbImageView(imageView)
                } else {
                    videoPlayer.setThumbImageView(ImageView(videoPlayer.context))
                }

                // Position and tag are set on every bind because the same player view is reused
                // for other rows at other positions.
                videoPlayer.setPlayPosition(holder.layoutPosition)
                // Every row gets the same tag, so rows of this list are told apart only by the
                // position set above.
                videoPlayer.setPlayTag("SortChosenAdapter")
                // Playback starts without a mobile-network warning.
                videoPlayer.setNeedShowWifiTip(false)
                // The video loops, the controls hide 2000 ms after the last touch, gestures on the
                // video surface are enabled and tapping the thumbnail starts playback.
                videoPlayer.setLooping(true)
                videoPlayer.setDismissControlTime(2000)
                videoPlayer.setIsTouchWiget(true)
                videoPlayer.setThumbPlay(true)
                // The back button stays hidden in the list row. FullscreenButtonListener is what
                // makes it visible.
                videoPlayer.backButton.visibility = View.GONE

                // A new BackClickListener is built on each bind, so it refers to this row's
                // player, not the player of the row's previous item.
                videoPlayer.backButton.setOnClickListener(BackClickListener(videoPlayer))

                videoPlayer.fullscreenButton.setOnClickListener(
                    FullscreenButtonListener(
                        videoPlayer,
                    )
                )

                // The start button's listener is likewise rebuilt on each bind with this row's
                // player.
                videoPlayer.startButton.setOnClickListener(StartButtonListener(videoPlayer))

                // Full screen is locked to landscape, the video's own dimensions do not pick the
                // full-screen orientation, and entering full screen is animated.
                videoPlayer.setLockLand(true)
                videoPlayer.isAutoFullWithSize = false
                videoPlayer.setShowFullAnimation(true)
                videoPlayer.backButton.visibility = View.GONE

                // This listener is given the player, the holder, the tag container, the adapter
                // and the current item.
                videoPlayer.fullscreenButton.setOnClickListener(
                    StartFullscreenListener(
                        videoPlayer,
                        videoPlayer,
                        holder,
                        bq,
                        this@SortChosenAdapter,
                        item,
                        holder
                    )
                )

                // A new callback is built on each bind, so it holds this row's player, holder and
                // item.
                videoPlayer.setVideoAllCallBack(
                    PlayerCallBack(
                        videoPlayer,
                        holder,
                        bq,
                        this@SortChosenAdapter,
                        item,
                        holder
                    )
                )

                // setUp is called after every option and listener is in place. The video is cached
                // while it plays, and the empty title leaves the title text blank.
                videoPlayer.setUp(
                    item.video_url, // url
                    true, //cacheWithPlay
                    ""//title
                )
            }
        }

    }
}
