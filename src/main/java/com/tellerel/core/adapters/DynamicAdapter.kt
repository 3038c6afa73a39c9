/*
 * Binds a list of picture URLs. When a video URL is given, the row at position 0 becomes a GSY
 * video player and every other row shows an image. On each bind, the video row takes the first
 * entry of beans as its cover, wires its buttons, fullscreen handling and callback, then starts or
 * pauses according to autoPlay. Image rows size their view from the count of beans, not from their
 * own position. beans, video and autoPlay are read at bind time, so changing them affects the next
 * bind.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.R
import com.tellerel.core.utils.DimenUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.ViewUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class DynamicAdapter(layout: Int, bean: ArrayList<String>?, video: String?, autoPlay: Boolean = false) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, bean) {
    /**
     * Holds the constructor's list. The cover choice and the image sizing read this field, not the
     * item passed to convert.
     */
    var beans: ArrayList<String>? = null
    var video: String? = null
    var autoPlay: Boolean = false

    init {
        this.beans = bean
        this.video = video
        this.autoPlay = autoPlay
    }

    /**
     * The player and the image are both in each row's layout, and exactly one is made visible per
     * bind. This means a recycled row never shows both.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        var player = helper.getView<SampleCoverVideo>(R.id.videoPlayer)
        val view = helper.getView<ImageView>(R.id.image)
        // When video is set, the item at position 0 is never drawn as an image and its slot holds
        // the player. A null or empty video string makes every row an image row.
        if (!video.isNullOrEmpty() && helper.position == 0) {
            ViewUtils.setVisible(view, false)
            ViewUtils.setVisible(player, true)

            // With no beans, the player is given no new cover view.
            if (!beans.isNullOrEmpty()) {
                if (beans!!.size > 0) {
                    // 增加封面
                    val imageView = ImageView(player.context)
                    // The cover loads asynchronously into a new ImageView each bind, with the CenterCrop
                    // and RoundedCorners(15) transforms applied.
                    Glide.with(player.context)
                        .load(beans!!.get(0))
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(15)
                            )
                        )
                        .into(imageView)

                    player.thumbImageView = imageView
                }
            }
            // Playback loops, and the controls hide after 2000 ms without a touch.
            player.setNeedShowWifiTip(false)
            player.isLooping = true
            player.dismissControlTime = 2000
            player.setIsTouchWiget(true)

            player.isThumbPlay = true

            //隐藏返回键
            player.backButton.visibility = View.GONE
            player.backButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    GSYVideoManager.backFromWindowFull(player.context)
                }
            })

            //增加全屏
            player.fullscreenButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    player.backButton.visibility = View.VISIBLE

                    player.startWindowFullscreen(player.context, false, false)
                }
            })

            //增加暂停和播放控制
            player.startButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Any state other than playing or paused, such as idle, starts playback from the
                    // beginning.
                    when (player.currentState) {
                        //正在播放
                        StandardGSYVideoPlayer.CURRENT_STATE_PLAYING ->
                            //暂停
                            player.onVideoPause()
                        //已暂停
                        StandardGSYVideoPlayer.CURRENT_STATE_PAUSE ->
                            //继续
                            player.onVideoResume(false)
                        else ->
                            //开始
                            player.startPlayLogic()
                    }
                }
            })

            // Fullscreen is locked to landscape, its orientation is not chosen from the video
            // size, and it opens with an animation.
            player.isLockLand = true
            player.setAutoFullWithSize(false)
            player.setShowFullAnimation(true)

            player.backButton.visibility = View.GONE
            //设置全屏按键功能
            player.fullscreenButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // resolveByClick runs only when getOrientationUtils returns non-null. Window
                    // fullscreen then opens with both boolean flags set to true.
                    val orientationUtils = OrientationHolder.getOrientationUtils()
                    orientationUtils?.resolveByClick()
                    player.startWindowFullscreen(player.context, true, true)
                }
            })

            player.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // The player is passed to setLastListener only if it is already fullscreen
                    // when preparation finishes. The inline case leaves the manager as it is.
                    if (player.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setLastListener(player)
                    }
                }
            })
            player.setUp(video, true, "")
            // With autoPlay false, the player is paused right after setUp, so nothing plays until
            // the start button is pressed.
            if (autoPlay) player.startPlayLogic()
            else player.onVideoPause()
        } else {
            // These are the same size rules as DynamicImageAdapter, based on the total count.
            if (beans != null && beans!!.size == 1) {
                // The size follows the count of beans: one picture gets a cell 151 wide and 306
                // high, two get 95 by 148, and zero or three or more get 78 by 95. Each value goes
                // through DimenUtils.getDimen.
                StatusBarUtils.setWidth(view, DimenUtils.getDimen(151))
                StatusBarUtils.setHeight(view, DimenUtils.getDimen(306))
            } else if (beans != null && beans!!.size == 2) {
                StatusBarUtils.setHeight(view, DimenUtils.getDimen(148))
                StatusBarUtils.setWidth(view, DimenUtils.getDimen(95))
            } else {
                StatusBarUtils.setHeight(view, DimenUtils.getDimen(95))
                StatusBarUtils.setWidth(view, DimenUtils.getDimen(78))
            }
            ViewUtils.setVisible(player, false)
            ViewUtils.setVisible(view, true)
            // A string containing any space is not loaded as given, and ImageLoader receives null
            // in its place.
            if (!item.contains(" ")) {
                ImageLoader.load(view, item)
            } else {
                ImageLoader.load(view, null)
            }
        }
    }


}
