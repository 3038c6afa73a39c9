/*
 * Shows one DynamicBean from the "post" extra and pages its comments from comment/list by
 * dynamic_id. Every write, whether a comment on the post or an answer to a comment, reloads from
 * page 1, which replaces the list; load more asks for page + 1 and appends. page changes only when
 * a load's answer arrives, so a request that never answers leaves it where it was.
 */
package com.tellerel.core.pager.weal.quanzi

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.base.activity.BaseActivity
import com.gushenge.core.beans.DynamicBean
import com.tellerel.core.R
import com.tellerel.core.adapters.DynamicAdapter
import com.tellerel.core.databinding.ItemDynamicTopBinding
import com.tellerel.core.dialog.InputDialog
import com.tellerel.core.pager.weal.community.adapter.PingLunAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.ActivityLauncher

/**
 * A feed post (ItemDynamicTopBinding: author, note, text, its video ahead of its pictures, counts) over its comment thread
 * (PingLunAdapter): a comment's like and answer are handled here, its replies' in the adapter; the bar
 * below comments on the post.
 */
class PingLunDetailActivity : BaseActivity() {
    private val viewModel by viewModels<CommunityViewModel>()
    private val adapter by lazy { PingLunAdapter(viewModel) }
    private lateinit var post: DynamicBean
    private var page = 1

    companion object {
        fun start(context: Context, post: DynamicBean) = ActivityLauncher.start(context, PingLunDetailActivity::class.java, "post" to post)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun_detail)
        // The extra must be a DynamicBean; a missing one makes this cast throw, and the screen
        // fails to open.
        post = intent.getSerializableExtra("post") as DynamicBean
        ItemDynamicTopBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.head), true).apply {
            dynamic = post
            name.text = post.pet_name
            starText.text = post.note
            replyList.layoutManager = GridLayoutManager(this@PingLunDetailActivity, 3)
            replyList.adapter = DynamicAdapter(R.layout.game_detail_banner_item1, post.img, post.video)
        }
        findViewById<RecyclerView>(R.id.commentList).adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.tvZan -> viewModel.like(1, item.id, item.uid) {
                    if (it == 1) {
                        // The count moves by the like state before it flips: a count of "5" while
                        // liked becomes "4" and not liked; a count that is not a number starts
                        // from 0.
                        item.setGood(((item.getGood().toIntOrNull() ?: 0) + if (item.isGood) -1 else 1).toString())
                        item.setGood(!item.isGood)
                        adapter.notifyItemChanged(position)
                    }
                }
                // Type "1" answers the tapped comment, addressed to its author.
                R.id.back -> InputDialog.showReplyDialog(this, "回复@${item.petName}") { viewModel.reply("1", it, item.id, item.uid) { load(1) } }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        findViewById<View>(R.id.writeComment).setOnClickListener {
            // Type "3", with the post's own id and uid, comments on the feed post.
            InputDialog.showReplyDialog(this, getString(R.string.quanzi_write_comment)) { viewModel.reply("3", it, post.id, post.uid) { load(1) } }
        }
        load(1)
    }

    private fun load(p: Int) {
        viewModel.getComments("dynamic_id", post.id, p) {
            page = p
            if (p == 1) adapter.setNewInstance(data) else adapter.addData(data)
            adapter.loadMoreModule.loadMoreComplete()
            // Once the last loaded page reaches maxP, load more stops, and the true argument hides
            // the end view.
            if (p >= maxP) adapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
