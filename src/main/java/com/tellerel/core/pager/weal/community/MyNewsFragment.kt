/*
 * Shows the signed-in user's own community posts in a swipe-to-refresh list that pages through
 * results with a page counter. The first load and each refresh reset to page 1 and replace the
 * list, while load-more advances the page and appends. Both paths stop further paging once the
 * page reaches the callback's maxP. A delete button on a row opens a bottom confirmation dialog;
 * confirming asks the view model to delete the post, then removes that row.
 */
package com.tellerel.core.pager.weal.community

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.FragCommunityBean
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.databinding.ViewSwipeRevBinding
import com.tellerel.core.pager.weal.community.adapter.CommunityNewsAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import per.goweii.layer.core.ktx.onClick
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.swipeDismiss
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity

class MyNewsFragment :BaseFragment() {

    /**
     * One-based page number, shared by refresh, initial load and load-more.
     */
    private var page=1

    private val adapter = CommunityNewsAdapter()

    private val viewModel by viewModels<CommunityViewModel>()

    private lateinit var db:ViewSwipeRevBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        db= ViewSwipeRevBinding.inflate(inflater)
        // LoadSir wraps the binding root so its status screens can cover the list.
        loadService = LoadSir.getDefault().register(db.root) { reloadClick() }
        db.lifecycleOwner=this
        // Returns the LoadSir wrapper rather than db.root, since the root now sits inside it.
        return loadService.loadLayout
    }

    private fun reloadClick(){

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        db.rev.adapter=adapter
        adapter.setEmptyView(R.layout.empty)
        loadData()
        adapter.setOnItemChildClickListener { a, v, p ->
            when (v.id) {
                R.id.delect -> {
                    val data = a.data[p] as FragCommunityBean.Data
                    showDeleteDialog(data.id,p)
                }
            }
        }
        db.swipe.setOnRefreshListener {
            // Resetting before loadData makes it fetch the first page and replace the list.
            page=1
            loadData()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Advanced before the request, so a list at page 1 asks for page 2.
            page++
            viewModel.getMyNews(page){
                loadService.showSuccess()
                adapter.addData(data)
                adapter.loadMoreModule.loadMoreComplete()
                // For example, page 3 with maxP 3 ends paging and shows the end footer.
                if(page>=maxP) adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        adapter.setOnItemClickListener { _, view, position ->
            val data = adapter.data[position]
            CommunityDetailActivity.start(requireActivity(),data.id,"")
        }

    }

    fun loadData(){
        viewModel.getMyNews(page){
            db.swipe.isRefreshing=false
            loadService.showSuccess()
            // Replaces the whole list, for both the first load and a refresh.
            adapter.setNewInstance(data)
            if(page>=maxP) adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Bottom dialog asking to confirm deletion of a post
    private fun showDeleteDialog(newsId: String,position: Int){
        DialogLayer(requireContext()).contentView(R.layout.dialog_delect_news)
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .backgroundDimDefault()
            .animStyle(per.goweii.layer.core.anim.AnimStyle.BOTTOM)
            .onClickToDismiss(R.id.teCancel)
            .onClick(R.id.tvSure){
                viewModel.deleteNews(newsId){
                    // Uses the row position captured when the dialog opened.
                    adapter.removeAt(position)
                }
                // Closes the dialog at once, without waiting for the delete result.
                dismiss()
            }
            .show()
    }
}
