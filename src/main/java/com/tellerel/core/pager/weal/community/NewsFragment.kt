/*
 * Shows a paged list of community posts in a swipe-refresh RecyclerView wrapped by a LoadSir
 * status layout. The shared `page` field drives all three fetch paths: the first load and
 * pull-to-refresh request page 1 and replace the list, while load-more increments `page` and
 * appends. Each path disables further load-more once `page` reaches `maxP`. Tapping an item's
 * reply view opens an input dialog that sends a reply through the view model.
 */
package com.tellerel.core.pager.weal.community

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.CommunityPingLunBean
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemFragCommunityNewsBinding
import com.tellerel.core.databinding.ViewSwipeRevBinding
import com.tellerel.core.dialog.InputDialog
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.ViewUtils

class NewsFragment : BaseFragment() {
    private lateinit var binding: ViewSwipeRevBinding
    private val viewModel: CommunityViewModel by viewModels()
    private var page = 1
    private val adapter = NewsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewSwipeRevBinding.inflate(inflater)
        // The LoadSir wrapper around the binding root becomes the fragment's view, so
        // `loadService` must be set before `onViewCreated` calls `showSuccess`.
        loadService = LoadSir.getDefault().register(binding.root) {
            reloadClick()
        }
        binding.lifecycleOwner = this
        return loadService.loadLayout
    }

    private fun reloadClick() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rev.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        // `data` and `maxP` here resolve on the callback's receiver, not on the fragment.
        viewModel.getNewsList(page) {
            loadService.showSuccess()
            adapter.setNewInstance(data)
            // With maxP 3, reaching page 3 ends load-more so no page 4 is requested.
            if (page >= maxP){
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        binding.swipe.setOnRefreshListener {
            // Resetting here means the next load-more asks for page 2 again, and `setNewInstance`
            // discards the previously appended pages.
            page = 1
            viewModel.getNewsList(page) {
                binding.swipe.isRefreshing = false
                loadService.showSuccess()
                adapter.setNewInstance(data)
                if (page >= maxP){
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // `page` is incremented before the request, so each load-more asks for the next unseen
            // page.
            page++
            viewModel.getNewsList(page) {
                binding.swipe.isRefreshing = false
                loadService.showSuccess()
                adapter.addData(data)
                adapter.loadMoreModule.loadMoreComplete()
                if (page >= maxP){
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as CommunityPingLunBean.Data
            when(view.id){
                R.id.back -> {
                    InputDialog.showInputDialog(requireActivity(),"回复@${data.petName}"){
                        // Passes the dialog callback's receiver together with the tapped item's id
                        // and uid.
                        viewModel.reply("1", this, data.id, data.uid) {}
                    }
                }
            }
        }
    }

    /**
     * RecyclerView 适配器
     */
    private class NewsAdapter :
        BaseQuickAdapter<CommunityPingLunBean.Data, BaseDataBindingHolder<ItemFragCommunityNewsBinding>>(
            R.layout.item_frag_community_news
        ),
        LoadMoreModule {
        init {
            // Without this registration, taps on `back` never reach the item-child click listener.
            addChildClickViewIds(R.id.back)
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemFragCommunityNewsBinding>,
            item: CommunityPingLunBean.Data
        ) {
            val binding = holder.dataBinding
            binding?.apply {
                data = item
                // A null, empty or whitespace-only video hides the second tag.
                ViewUtils.setVisible(tvTag2, !item.video.isNullOrBlank())
                // `isBest` is checked first, so an item flagged both "1" and `isJiajing` "1" shows
                // only the pinned (置顶) tag.
                if (item.isBest == "1") {
                    ViewUtils.setVisible(tvTag1, true)
                    tvTag1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FA8C08"))
                    tvTag1.text = "置顶"
                } else if (item.isJiajing == "1") {
                    ViewUtils.setVisible(tvTag1, true)
                    tvTag1.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF726A"))
                    tvTag1.text = "精华"
                } else{
                    // Holders are recycled, so the tag must be hidden explicitly or a previous
                    // item's tag would remain visible.
                    ViewUtils.setVisible(tvTag1, false)
                }
            }
        }
    }
}
