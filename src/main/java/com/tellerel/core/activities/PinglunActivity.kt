/*
 * Collects a post's text, pictures and target community and sends them through CommunityViewModel.
 * The photo list keeps one add tile at its end, and picked images go in just before it. Send
 * passes only the real pictures' addresses.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.ToastUtils
import com.gushenge.core.base.activity.BaseActivity
import com.gushenge.core.beans.PhotoBean
import com.tellerel.core.R
import com.tellerel.core.dialog.showCommunityListDialog
import com.tellerel.core.pager.weal.community.adapter.ImageAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.ActivityLauncher

/**
 * Writing a post: its text, its pictures (the add tile picks more, a badge drops one) and the community it
 * goes to, chosen in the community picker; send hands it to the backend and closes the page.
 */
class PinglunActivity : BaseActivity() {
    private val viewModel by viewModels<CommunityViewModel>()
    /**
     * Starts with only the add tile. For example, picking two images into [add] gives [a, b, add],
     * since they go in at index size - 1.
     */
    private val photos = arrayListOf(PhotoBean().apply { isAdd = true })
    private val adapter = ImageAdapter(photos)
    private var communityId = ""
    /**
     * Registered while the activity is constructed, as the result API requires before it starts.
     * An empty pick adds nothing.
     */
    private val pick = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        adapter.addData(photos.size - 1, uris.map { uri -> PhotoBean().apply { url = uri.toString() } })
    }

    companion object {
        fun start(activity: Activity) = ActivityLauncher.start(activity, PinglunActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun)
        findViewById<RecyclerView>(R.id.rev).apply {
            layoutManager = GridLayoutManager(this@PinglunActivity, 3)
            adapter = this@PinglunActivity.adapter
        }
        // A tap on the delect badge removes that item. Any other child tap on the add tile opens
        // the picker, limited to images.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delect) adapter.removeAt(position) else if (photos[position].isAdd) pick.launch("image/*")
        }
        findViewById<View>(R.id.community).setOnClickListener { showCommunityListDialog() }
        findViewById<View>(R.id.send).setOnClickListener {
            val content = findViewById<EditText>(R.id.content).text.toString().trim()
            // Both trimmed text and a chosen community are needed, and communityId stays empty
            // until setCommunity runs.
            if (content.isEmpty() || communityId.isEmpty()) {
                ToastUtils.show(getString(R.string.quanzi_need_content))
            } else {
                // The add tile and items without a url are left out. The page closes only when the
                // view model calls back.
                viewModel.post(communityId, content, photos.filter { !it.isAdd }.mapNotNull { it.url }) { finish() }
            }
        }
    }

    /** The community the post goes to, as chosen in the picker. */
    fun setCommunity(id: String) {
        communityId = id
        findViewById<TextView>(R.id.community).text = getString(R.string.quanzi_community, id)
    }
}
