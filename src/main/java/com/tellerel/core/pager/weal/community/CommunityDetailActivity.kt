/*
 * Shows one post with its comments. newsId rereads the intent's "id" extra on every use. onCreate
 * inflates the post header into the head frame, wires delete, the comment list and the write bar,
 * then calls load. load asks the view model for the post and fills the header from it, and
 * separately replaces the comments with page 1. Posting a comment calls load again, so the post
 * and its first page of comments are both fetched afresh. CommentAdapter maps each comment into
 * the discussion row's binding.
 */
package com.tellerel.core.pager.weal.community

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.base.activity.BaseActivity
import com.gushenge.core.beans.CommunityPingLunBean
import com.gushenge.core.beans.DynamicBean
import com.tellerel.core.R
import com.tellerel.core.databinding.HeaderCommunityDetailBinding
import com.tellerel.core.databinding.ItemCircleImageBinding
import com.tellerel.core.databinding.ItemDynamicDiscuss3Binding
import com.tellerel.core.dialog.InputDialog
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.CommonUtils
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.ViewUtils

/**
 * A post's detail: the post (HeaderCommunityDetailBinding: title, author, flags, text, video or pictures,
 * counts, delete for the author) over its comments; the bar below writes a comment.
 */
class CommunityDetailActivity : BaseActivity() {
    private val viewModel by viewModels<CommunityViewModel>()
    private val adapter = CommentAdapter()
    private lateinit var header: HeaderCommunityDetailBinding
    /**
     * A getter, not a stored value: each use reads the extra again, and a missing one gives "".
     */
    private val newsId get() = intent.getStringExtra("id") ?: ""

    companion object {
        fun start(activity: Activity, newsId: String, extra: String) =
            ActivityLauncher.start(activity, CommunityDetailActivity::class.java, "id" to newsId, "extra" to extra)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun_detail)
        // Inflated straight into the head frame and attached to it.
        header = HeaderCommunityDetailBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.head), true)
        // The screen closes only from the delete callback.
        header.btnDelete.setOnClickListener { viewModel.deleteNews(newsId) { finish() } }
        findViewById<RecyclerView>(R.id.commentList).adapter = adapter
        findViewById<View>(R.id.writeComment).setOnClickListener {
            // After a reply is sent, load refetches the post and its comments.
            InputDialog.showReplyDialog(this, getString(R.string.quanzi_write_comment)) { viewModel.reply("2", it, newsId, null) { load() } }
        }
        load()
    }

    private fun load() {
        viewModel.getNewsDetail(newsId) { post ->
            header.data = post
            header.tvContent.text = post.content
            // tvTag2 and the video frame both depend on whether post.video is blank.
            ViewUtils.setVisible(header.tvTag2, !post.video.isNullOrBlank())
            // tvTag1 shows when either flag is "1", and "best" decides its text and tint. With
            // isBest "0" and isJiajing "1" it reads 精华; when both are "1", best wins and it reads
            // 置顶.
            ViewUtils.setVisible(header.tvTag1, post.isBest() == "1" || post.isJiajing() == "1")
            header.tvTag1.text = if (post.isBest() == "1") "置顶" else "精华"
            header.tvTag1.backgroundTintList = ColorStateList.valueOf(Color.parseColor(if (post.isBest() == "1") "#FA8C08" else "#FF726A"))
            ViewUtils.setVisible(header.frame, !post.video.isNullOrBlank())
            // The first picture is the video's cover, or "" when there are none.
            if (!post.video.isNullOrBlank()) VideoUtils.setUp(header.videoPlayer, post.video, post.image.firstOrNull() ?: "", 0)
            header.rvReview.layoutManager = GridLayoutManager(this, 3)
            // The picture grid and its adapter are rebuilt from post.image on every load.
            header.rvReview.adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemCircleImageBinding>>(R.layout.item_circle_image, post.image) {
                override fun convert(holder: BaseDataBindingHolder<ItemCircleImageBinding>, item: String) {
                    holder.dataBinding?.imageUrl = item
                }
            }.apply { setOnItemClickListener { _, _, position -> CommonUtils.previewImage(this@CommunityDetailActivity, post.image, position) } }
        }
        // Only page 1 of the comments is fetched, and it replaces the list each time.
        viewModel.getComments("post_id", newsId, 1) { adapter.setNewInstance(data) }
    }

    /** A comment as a discussion row: the author's avatar, time and likes come in through a DynamicBean. */
    private class CommentAdapter : BaseQuickAdapter<CommunityPingLunBean.Data, BaseDataBindingHolder<ItemDynamicDiscuss3Binding>>(R.layout.item_dynamic_discuss3) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscuss3Binding>, item: CommunityPingLunBean.Data) {
            holder.dataBinding?.apply {
                // A non-numeric like count becomes 0: "12" gives 12, while "" or "1k" give 0.
                dynamic = DynamicBean().apply { face = item.face; time = item.time; zan = item.getGood().toIntOrNull() ?: 0 }
                // The binding's content field holds the tvName view, and its name field the tvContent view.
                content.text = item.petName
                name.text = item.content
            }
        }
    }
}
