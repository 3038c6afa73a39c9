/*
 * Lists one community's posts, one page per request, through CommunityViewModel. The community id
 * comes from the intent's "id" extra, and page names the page being asked for. Pull-down resets
 * page to 1, and load-more raises it before loading. Each reply replaces the list on page 1,
 * appends otherwise and ends loading at maxP. start instead hands the id to PinglunActivity when
 * called from it.
 */
package com.tellerel.core.pager.weal.community

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.gushenge.core.base.activity.BaseActivity
import com.tellerel.core.R
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.databinding.ViewSwipeRevBinding
import com.tellerel.core.pager.weal.community.adapter.CommunityNewsAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.ActivityLauncher

/**
 * A community's posts, newest first, paged; a post opens its detail.
 */
class CommunityActivity : BaseActivity() {
    private val viewModel by viewModels<CommunityViewModel>()
    private val adapter = CommunityNewsAdapter()
    private lateinit var db: ViewSwipeRevBinding
    private var page = 1

    companion object {
        /** Opens the community; in the post editor, where the picker chooses the post's community, it chooses it instead. */
        fun start(activity: Activity, communityId: String) {
            // In the post editor no screen opens; the id is only passed to setCommunity.
            if (activity is PinglunActivity) activity.setCommunity(communityId)
            else ActivityLauncher.start(activity, CommunityActivity::class.java, "id" to communityId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = ViewSwipeRevBinding.inflate(layoutInflater)
        setContentView(db.root)
        db.rev.adapter = adapter
        // Shown while the adapter holds no posts.
        adapter.setEmptyView(R.layout.empty)
        // The detail is opened with an empty extra.
        adapter.setOnItemClickListener { _, _, position -> CommunityDetailActivity.start(this, adapter.data[position].id, "") }
        db.swipe.setOnRefreshListener { page = 1; load() }
        adapter.loadMoreModule.setOnLoadMoreListener { page++; load() }
        load()
    }

    private fun load() {
        // A missing "id" extra is sent as an empty string.
        viewModel.getCommunityNews(intent.getStringExtra("id") ?: "", page) {
            db.swipe.isRefreshing = false
            if (page == 1) adapter.setNewInstance(data) else adapter.addData(data)
            adapter.loadMoreModule.loadMoreComplete()
            // With maxP 4, the reply for page 4 ends loading more; earlier pages only complete it.
            if (page >= maxP) adapter.loadMoreModule.loadMoreEnd(true)
        }
    }
}
