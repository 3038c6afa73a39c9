/*
 * Searches games by keyword, page by page. The search icon trims and stores the keyword, resets
 * page to 1 and loads. The load-more listener raises page and loads again with the stored keyword,
 * so edits to the field after a search do not affect paging. Each reply replaces the rows on page
 * 1 and appends otherwise, and reaching max_p ends loading more.
 */
package com.tellerel.core.pager.home.homesearch

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.ToastUtils
import com.gushenge.core.beans.Game
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.utils.CommonUtils
import com.tellerel.core.utils.ImageLoader

/**
 * Game search: the games whose name holds the keyword; a row opens the game. An empty keyword
 * asks for one and searches nothing. The results page on to the last page as the list scrolls.
 */
class SearchActivity : AppCompatActivity() {
    private val adapter = GameAdapter()
    /**
     * Kept from the last search, not reread from the field.
     */
    private var keyword = ""
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        findViewById<RecyclerView>(R.id.rev).adapter = adapter
        // page is raised before the request, so the callback sees the page it asked for.
        adapter.loadMoreModule.setOnLoadMoreListener { page++; load() }
        findViewById<android.view.View>(R.id.back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.ivSearch).setOnClickListener {
            keyword = findViewById<EditText>(R.id.edtSearch).text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtils.show(getString(R.string.search_empty))
            } else {
                // A new search restarts at page 1, so its reply replaces the earlier results.
                page = 1
                load()
            }
        }
    }

    private fun load() {
        ChosenApi.searchGames(keyword, page) {
            if (page == 1) adapter.setList(data) else adapter.addData(data)
            adapter.loadMoreModule.loadMoreComplete()
            // With max_p 2, the reply for page 2 ends loading; loadMoreComplete runs first in
            // every case.
            if (page >= max_p) adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    private class GameAdapter : BaseQuickAdapter<Game, BaseViewHolder>(R.layout.item_search_game), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Game) {
            // Category and size are joined by two spaces.
            holder.setText(R.id.tvName, item.name).setText(R.id.tvType, item.fenlei + "  " + item.size)
            ImageLoader.load(holder.getView(R.id.ivIcon), item.icon)
            // The listener is set on every bind, so a reused row opens the item it currently
            // shows.
            holder.itemView.setOnClickListener { CommonUtils.openGame(context, item.gid) }
        }
    }
}
