/*
 * Shows one video in a pager page: the Video comes in through the arguments, is bound into the
 * layout, and drives the player, the like, follow, comment and share buttons, and a scrolling
 * danmaku overlay. The order matters: newInstance stores the Video, onCreate reads it back,
 * onCreateView binds it, and onViewCreated configures the player and wires the listeners through
 * the synthetic view properties. onResume starts playback unless auto-play is off, applies the
 * danmaku setting from PlaySettings, and loads the danmaku lines. A coroutine then feeds those
 * lines to DanmakuManager until onPause cancels it together with the video.
 */
package com.tellerel.core.pager.weal.video

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gushenge.atools.util.ScreenUtils
import com.gushenge.atools.util.setMargins
import com.gushenge.core.api.ApiClient
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.Video
import com.gushenge.core.isLimitedMode
import com.gushenge.core.settings.PlaySettings
import com.gushenge.core.showToast
import com.tellerel.core.R
import com.tellerel.core.adapters.BqSoildAdapter
import com.tellerel.core.databinding.FragmentVideoPlayBinding
import com.tellerel.core.dialog.showDiscussDialog
import com.tellerel.core.pager.weal.video.viewmodels.VideoPlayerViewModel
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.applyVisibility
import com.tellerel.core.utils.createQrCode
import com.tellerel.core.utils.isShareAvailable
import com.tellerel.core.utils.saveBitmap
import com.tellerel.core.utils.setActivityClick
import com.tellerel.core.utils.startGameDetail
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import kotlinx.android.synthetic.main.fragment_video_play.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.sp
import top.littlefogcat.danmakulib.danmaku.Danmaku
import top.littlefogcat.danmakulib.danmaku.DanmakuManager

/**
 * 视频播放Fragment
 */
class VideoPlayerFragment : BaseFragment() {
    /**
     * Empty placeholder until onCreate replaces it from the arguments. The like and follow
     * callbacks change this same instance and then reassign it to the binding.
     */
    private var video: Video = Video()

    // ViewModel委托
    private val viewModel: VideoPlayerViewModel by viewModels()

    // 数据绑定对象
    private lateinit var binding: FragmentVideoPlayBinding

    companion object {
        @JvmStatic
        fun newInstance(url: Video) =
            VideoPlayerFragment().apply {
                // The whole Video is stored under the key "url", and onCreate reads it back with
                // getSerializable under the same key.
                arguments =
                    bundleOf("url" to url)
            }
    }


    /**
     * Runs from onViewCreated, because the synthetic properties such as bq and tvZan only resolve
     * once the fragment's view exists.
     */
    private fun setupListeners() {
        // 设置标签和按钮事件监听器
        bq.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        bq.adapter = BqSoildAdapter(R.layout.bq_item, video.biaoqian)
        
        // 详情按钮点击事件
        tvDetail.setOnClickListener {
            startGameDetail(this, video.gid)
        }
        
        // 点赞按钮点击事件
        tvZan.setActivityClick(requireActivity()){
            // The count is adjusted from the old is_zan before the flag flips: with is_zan true
            // and zan 10, zan becomes 9 and is_zan false. Reassigning binding.video makes the
            // layout re-read both values.
            ApiClient.toggleLike(video.id) {
                if (video.is_zan) {
                    video.zan--
                } else {
                    video.zan++
                }
                video.is_zan = !video.is_zan
                binding.video = video
            }
        }
        
        // 关注按钮点击事件
        ivGuanzhu.setActivityClick(requireActivity()){
            // Following only flips the flag and rebinds; no count is kept here.
            ApiClient.follow(ApiClient.FollowType.GUANZHU, video.id) {
                video.is_guanzhu = !video.is_guanzhu
                binding.video = video
            }
        }
        
        // 评论按钮点击事件
        tvDiscuss.setOnClickListener {
            showDiscussDialog(requireContext(),video.id)
        }
        
        // 分享按钮点击事件
        tvShare.setOnClickListener {
            showShareSheet()
        }
    }

    /**
     * Opens the share board when sharing is available; otherwise it shows a bottom sheet with a QR
     * code of the share link.
     */
    private fun showShareSheet() {
        if (isShareAvailable(requireActivity())) {
            val config = ShareBoardConfig()
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
            config.setCancelButtonBackground(Color.rgb(0xF0, 0xF4, 0xF6))
            config.setShareboardBackgroundColor(Color.rgb(0xF0, 0xF4, 0xF6))
            config.setIndicatorVisibility(false)
            config.setTitleText(getString(R.string.share))
            val image =
                UMImage(
                    context,
                    video.icon
                )
            val web = UMWeb(video.fenxiang)
            web.setTitle(video.name)
            web.setThumb(image)
            web.setDescription(video.summary)
            ShareAction(requireActivity())
                .withMedia(web)
                .setDisplayList(
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.QQ,
                    SHARE_MEDIA.QZONE
                )
                .open(config)
        } else {
            // createQrCode may return null; the image is then empty and the save button does
            // nothing.
            val b: Bitmap? = createQrCode(video.fenxiang)
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_share, null)
            val imgCode = view.findViewById<ImageView>(R.id.img_code)
            val tvSave = view.findViewById<TextView>(R.id.tv_save)
            imgCode.setImageBitmap(b)
            tvSave.setOnClickListener {
                if (b != null) {
                    // activity may be null by the time the button is clicked, so the save is
                    // skipped after detach.
                    activity?.let { act ->
                        saveBitmap(
                            act,
                            b,
                            video.name
                        ) {
                            showToast( getString(R.string.saveSuccess))
                        }
                    }
                }
            }
            val bottomSheet = BottomSheetDialog(requireContext())
            bottomSheet.setContentView(view)
            bottomSheet.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Expects the Video that newInstance put under "url".
        video = arguments?.getSerializable("url") as Video
    }

    // 弹幕滚动任务
    private var playJob: Job? = null
    /**
     * Inflates through DataBindingUtil and binds the Video before returning, so the layout
     * expressions already show its fields on first draw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_play, container, false)
        binding.video = video
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pausing stops both the video and the danmaku job; onResume starts both again.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer?.onVideoPause()
        playJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Playback starts on every resume unless auto-play is turned off.
        if(!PlaySettings.isAutoPlayOff) {
            videoPlayer?.startPlayLogic()
        }
        if(PlaySettings.isDanmakuEnabled) {
            ivDanmuku.setImageResource(R.drawable.ic_danmuku_start)
            barrage.visibility = View.VISIBLE
        } else {
            ivDanmuku.setImageResource(R.drawable.ic_danmuku_close)
            barrage.visibility = View.GONE
        }
        // The top margin equals the status bar height and the right margin is 20dp, which keeps
        // the icon below the status bar.
        ivDanmuku.setMargins(0, ScreenUtils.getStatusBarHeight(requireActivity()), requireActivity().dip(20), 0)
        ivDanmuku.setOnClickListener {
            // The click writes the shared setting, so the next onResume applies the same state.
            PlaySettings.isDanmakuEnabled = !PlaySettings.isDanmakuEnabled
            if(PlaySettings.isDanmakuEnabled) {
                ivDanmuku.setImageResource(R.drawable.ic_danmuku_start)
                barrage.visibility = View.VISIBLE
            } else {
                ivDanmuku.setImageResource(R.drawable.ic_danmuku_close)
                barrage.visibility = View.GONE
            }
        }
        // 初始化弹幕管理器
        ApiClient.loadDanmaku(video.id) {
            // A reply that lands after onPause would start a job that onPause no longer cancels.
            if (isEmpty() || !isResumed) return@loadDanmaku
            // DanmakuManager is a shared instance and is re-initialised with this page's barrage
            // view each time a reply arrives.
            val dm = DanmakuManager.getInstance()
            dm.init(requireActivity(), barrage)
            val b = dm.getConfig()
            // Each line takes 5 * 1000 = 5000 ms to scroll across, with at most 12 lines on
            // screen, each 18dp high.
            b.setDurationScroll(5 * 1000)
            b.setMaxScrollLine(12)
            b.setLineHeight(requireActivity().dip(18))
            // A reply of an earlier resume may have started a job already; only one runs.
            playJob?.cancel()
            // Each outer pass walks the whole list and waits 500 ms before every line, so a list
            // of 10 lines takes about 5 s per pass. It runs 20000 passes unless it is cancelled
            // first.
            playJob = GlobalScope.launch{
                repeat(20000) { i ->
                    for (s in this@loadDanmaku) {
                        delay(500L) // 延迟 500 毫秒
                        // GlobalScope.launch with no dispatcher runs on a background thread, and
                        // the danmaku view must be changed on the UI thread.
                        requireActivity().runOnUiThread {
                            // A line queued just before the page was destroyed runs after it.
                            if (!isAdded) return@runOnUiThread
                            val item = Danmaku()
                            item.text = s.content
                            item.size = requireActivity().sp(16)
                            dm.send(item)
                        }
                    }
                }
            }
            playJob?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // videoPlayer is a nullable synthetic view here, so its configuration is skipped if the
        // view is missing.
        videoPlayer?.let { player ->
            player.setNeedShowWifiTip(false)
            player.isLooping = true
            player.dismissControlTime = 0
            // The thumbnail is an ImageView built with the Anko UI builder and loaded from
            // video.image.
            player.thumbImageView = UI {
                imageView {
                    ImageLoader.load(this, video.image)
                }
            }.view
            player.setThumbPlay(true)
        }
        // The source is set only after the player is configured, and the listeners are wired
        // afterwards.
        videoPlayer.setUp(video.url, false, null, null, "")
        setupListeners()
        // The comment button is hidden in limited mode.
        applyVisibility(tvDiscuss, !isLimitedMode())
    }

    /**
     * Starts playback directly and ignores the auto-play setting that onResume checks.
     */
    fun resumePlayback() {
        videoPlayer.startPlayLogic()
    }
}
