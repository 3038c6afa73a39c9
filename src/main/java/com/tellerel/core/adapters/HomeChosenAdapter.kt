/*
 * Fills each home list row from a Game1 through data binding: tapping the row opens the game's
 * detail screen, and the row shows a score/type/size line, a tag list, a discount badge, and
 * either a looping inline video player or a large image. Rows are recycled, so each optional view
 * is shown or hidden on every bind rather than left as the previous item set it. The adapter-level
 * playTag and the row's layout position are written onto each video player together, which ties
 * that player to this list and row.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.gushenge.core.beans.Game1
import com.tellerel.core.R
import com.tellerel.core.databinding.HomeItemJingxuanBinding
import com.tellerel.core.pager.gamedetail.GameDetailActivity1
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.setVisible

class HomeChosenAdapter(
    beans: MutableList<Game1>,
    mPlayTag: String
) :
    BaseQuickAdapter<Game1, BaseDataBindingHolder<HomeItemJingxuanBinding>>(
        R.layout.home_item_jingxuan,
        beans
    ) {
    /**
     * Read on each bind, so a new value reaches only the players bound after the change.
     */
    var playTag: String = mPlayTag

    protected override fun convert(
        holder: BaseDataBindingHolder<HomeItemJingxuanBinding>,
        item: Game1
    ) {
        holder.dataBinding?.setData(item)
        holder.dataBinding?.root?.setOnClickListener { GameDetailActivity1.start(context, item.id) }
        // Built by plain concatenation: point 9.0, type RPG and size 1G give "  9.0分   RPG  1G"; a
        // null field appears as the text null.
        holder.setText(R.id.tv_tip, "  " + item.point + "分   " + item.type + "  " + item.size)

        val recyclerView = holder.getView<RecyclerView>(R.id.bq)
        // The tag list is hidden when it is null or empty; a non-empty list gets a new
        // BiaoqianAdapter on every bind and is shown again, as rows are recycled.
        if (!item.biaoqian.isNullOrEmpty()) {
            recyclerView.adapter = BiaoqianAdapter(item.biaoqian)
            recyclerView.setVisible(true)
        } else {
            recyclerView.setVisible(false)
        }

        var zhekou = item.zhekou
        // A null or empty discount hides the badge.
        if (zhekou.isNullOrEmpty()) {
            holder.dataBinding?.tvCount?.setVisible(false)
        } else {
            // The 折 suffix is added only when missing: "8.5" becomes "8.5折", while "8.5折" is shown
            // unchanged.
            if (!zhekou!!.contains("折")) {
                holder.dataBinding?.tvCount?.text = "${zhekou}折"
            } else {
                holder.dataBinding?.tvCount?.text = zhekou
            }
            holder.dataBinding?.tvCount?.setVisible(true)
            // Any value containing "10", such as "10" or "10折", hides the badge again after its
            // text was set.
            if (zhekou.contains("10")) {
                holder.dataBinding?.tvCount?.setVisible(false)
            }
        }

        // The frame shows only on the row at adapter position 0; a later step without video or
        // image can still hide it.
        if (holder.position > 0) {
            holder.dataBinding?.frame?.setVisible(false)
        } else {
            holder.dataBinding?.frame?.setVisible(true)
        }

        if (!item.video.isNullOrEmpty()) {//如果有视频就展示视频，否则展示大图
            holder.setVisible(R.id.bigImg, false).setVisible(R.id.videoPlayer, true)
            val gSYVideoPlayer =
                holder.getView<SampleCoverVideo>(R.id.videoPlayer)
            val thumb = item.image
            // The thumbnail is loaded when the item has an image URL; otherwise an empty one
            // replaces the recycled row's.
            if (!thumb.isNullOrEmpty()) {
                val imageView = ImageView(gSYVideoPlayer.context)
                Glide.with(gSYVideoPlayer.context).load(item.image).apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(15)
                        )
                ).into(imageView)
                gSYVideoPlayer.setThumbImageView(imageView)
            } else {
                gSYVideoPlayer.setThumbImageView(ImageView(gSYVideoPlayer.context))
            }
            // Position and tag are set together on every bind, so a recycled player carries the
            // current row's identity.
            gSYVideoPlayer.playPosition = holder.layoutPosition
            gSYVideoPlayer.playTag = playTag
            gSYVideoPlayer.setNeedShowWifiTip(false)
            gSYVideoPlayer.isLooping = true
            // Controls hide 2000 ms after they were last shown.
            gSYVideoPlayer.setDismissControlTime(2000)
            gSYVideoPlayer.setIsTouchWiget(true)
            gSYVideoPlayer.setThumbPlay(true)
            gSYVideoPlayer.backButton.setVisibility(View.GONE)
            gSYVideoPlayer.backButton.setOnClickListener { com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(gSYVideoPlayer.context) }
            gSYVideoPlayer.fullscreenButton.setOnClickListener {
                gSYVideoPlayer.backButton.setVisibility(View.VISIBLE)
                gSYVideoPlayer.startWindowFullscreen(gSYVideoPlayer.context, false, false)
            }
            // Tapping start pauses a playing video, resumes a paused one with false, and starts
            // playback from any other state.
            gSYVideoPlayer.startButton.setOnClickListener {
                when (gSYVideoPlayer.currentState) {
                    StandardGSYVideoPlayer.CURRENT_STATE_PLAYING -> gSYVideoPlayer.onVideoPause()
                    StandardGSYVideoPlayer.CURRENT_STATE_PAUSE -> gSYVideoPlayer.onVideoResume(false)
                    else -> gSYVideoPlayer.startPlayLogic()
                }
            }
            gSYVideoPlayer.isLockLand = true //一全屏就锁屏
            gSYVideoPlayer.setAutoFullWithSize(false)
            gSYVideoPlayer.setShowFullAnimation(true) //全屏动画
            gSYVideoPlayer.backButton.setVisibility(View.GONE)
            // Setting a new listener replaces the one set above, so a tap enters fullscreen with
            // both flags true and leaves the back button hidden.
            gSYVideoPlayer.fullscreenButton.setOnClickListener {
                gSYVideoPlayer.startWindowFullscreen(gSYVideoPlayer.context, true, true)
            }
            gSYVideoPlayer.setVideoAllCallBack(object : com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }

                // Once the video is prepared while the player is fullscreen, the player is
                // registered as the manager's last listener.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    if (gSYVideoPlayer.isIfCurrentIsFullscreen) {
                        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setLastListener(gSYVideoPlayer)
                    }
                }
            })
            // Called last, after every option and callback is in place; the item's video URL is
            // passed with caching true and an empty title.
            gSYVideoPlayer.setUp(item.video, true, "")
        } else {//展示大图

            if (!item.image.isNullOrEmpty()) {
                holder.setVisible(R.id.bigImg, true).setVisible(R.id.videoPlayer, false)
            } else {
                // With neither video nor image the frame is hidden, even on the first row.
                holder.dataBinding?.frame?.setVisible(false)
            }
        }
    }
}
