/*
 * Lists news for one category, passed in as the "classid" argument, in pages fetched through
 * NewsRepository. When the view is created, the first page replaces the list, and a load-more
 * listener fetches later pages as the user scrolls. A shared page counter tracks which page was
 * last requested, and paging stops once it reaches the last page number the repository reports.
 * Tapping an item opens BrowserActivity with the item's title and a detail URL built from its id.
 */
package com.tellerel.core.pager.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.News
import com.gushenge.core.config.AppUrls
import com.gushenge.core.constants.BrowserKeys
import com.gushenge.core.requests.NewsRepository
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.ImageLoader
import kotlinx.android.synthetic.main.fragment_homefinditem.*

class HomeFindItemFragment : Fragment() {
    private var classId = 0
    // Last page requested; the load-more listener increments it before each request, so the first
    // fetch triggered by scrolling asks for page 2.
    private var page = 1
    private val news = arrayListOf<News>()
    // Created with the fragment, not with the view, so loaded items stay in the adapter for as
    // long as the fragment instance lives.
    private val adapter = NewsAdapter(R.layout.item_home_find, news)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by newInstance; without arguments classId stays 0.
        arguments?.let {
            classId = it.getInt("classid")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homefinditem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    private fun loadData() {
        rvNews.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            NewsRepository.getNewsList(page,classId) { list, _, last ->
                adapter.addData(list)
                adapter.loadMoreModule.loadMoreComplete()
                // For example, with last = 3, the response for page 3 makes this true, and no
                // further load-more fires.
                if (page >= last) {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        // Resets the counter so a recreated view starts again from page 1, matching the request
        // below.
        page=1
        NewsRepository.getNewsList(1,classId) { list, _, last ->
            adapter.setNewInstance(list)
            // If the repository reports only one page, the end marker shows straight away.
            if (page >= last) {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    private inner class NewsAdapter(layoutResId: Int, beans: ArrayList<News>) :
        BaseQuickAdapter<News, BaseViewHolder>(layoutResId, beans), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: News) {
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.time, item.time)
            ImageLoader.loadImage(holder.getView<ImageView>(R.id.ivImage), item.image)

            holder.itemView.setOnClickListener {
                // The detail URL is the newsDetailUrl prefix with the item's id appended as text.
                ActivityLauncher.startActivity(
                    requireActivity(),
                    BrowserActivity::class.java,
                    arrayOf(
                        BrowserKeys.titleKey() to item.title,
                        BrowserKeys.urlKey() to AppUrls.newsDetailUrl() + item.id,
                    )
                )
            }
        }

    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment HomeFindItemFragment.
         */
        @JvmStatic
        fun newInstance(classid: Int) =
            HomeFindItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("classid", classid)
                }
            }
    }
}
