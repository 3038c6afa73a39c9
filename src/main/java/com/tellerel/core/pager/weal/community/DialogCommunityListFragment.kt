/*
 * Shows a paged, searchable list of communities and lets the user open or follow one. The fields
 * page, type and keyword are shared by every request: swipe refresh, the search button and the
 * first load set or keep page at 1 and replace the list, while load-more raises page and appends
 * to it. Every request goes through CommunityViewModel.getCommunityList, and its callback body
 * reads code, data and maxP. LoadSir wraps the list so that a failed load can be retried through
 * reload. Tapping a row posts a LiveEventBus event and opens CommunityActivity, and the follow
 * icon flips that row's followed flag once follow calls back.
 */
package com.tellerel.core.pager.weal.community

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.CommunityListBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.R
import com.tellerel.core.databinding.ActCommonitylistBinding
import com.tellerel.core.pager.weal.community.adapter.CommunityListAdapter
import com.tellerel.core.pager.weal.community.viewmodel.CommunityViewModel
import com.tellerel.core.utils.ToastUtils
import com.tellerel.core.utils.ViewUtils

class DialogCommunityListFragment : BaseFragment() {
    private val adapter = CommunityListAdapter()
    private lateinit var binding: ActCommonitylistBinding
    private val viewModel by viewModels<CommunityViewModel>()

    /**
     * Page numbers start at 1; only load-more moves this above 1.
     */
    private var page = 1

    private var type=1
    private var keyword = ""

    //加载失败reload
    private fun reload() {
       loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActCommonitylistBinding.inflate(layoutInflater)

        // Registering the list with LoadSir lets its reload view call back into reload; loadData
        // calls showSuccess once a request returns code 1.
        loadService = LoadSir.getDefault().register(binding.rev, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                reload()

            }

        })
        // The stored argument is shifted by one, so newInstance(0) requests type 1. Without
        // arguments the !! throws, which is why the fragment is built through newInstance.
        type = arguments?.getInt("type")!! + 1

        binding.setLifecycleOwner(this)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rev.adapter = adapter

        loadData()

        ViewUtils.setVisible(binding.searchClose, false)
        binding.swipe.setOnRefreshListener {
            page = 1
            loadData()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The page is raised before the request, so the callback compares the page it just
                // asked for with maxP.
                page++
                viewModel.getCommunityList(page, type, keyword) {
                    binding.swipe.isRefreshing = false
                    // A failed page is given back and offered again from the footer.
                    if (code != 1) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                        return@getCommunityList
                    }
                    adapter.addData(data)
                    adapter.loadMoreModule.loadMoreComplete()
                    // With maxP 3, the page-3 load lands here and marks the end, so no further
                    // pages are requested.
                    if (page >= maxP) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }

        })
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing only records the trimmed keyword and does not load anything; refresh, the
                // search button and load-more pick it up later.
                keyword = binding.edittext.text.toString().trim()

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        // On the search action an empty query omits the keyword argument. Returning true consumes
        // every editor action, not only search.
        binding.edittext.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.edittext)
                val text = binding.edittext.text.toString().trim()
                page = 1
                if (text.isNotEmpty()) {
                    viewModel.getCommunityList(page, type, text) {
                        binding.swipe.isRefreshing = false
                        adapter.setNewInstance(data)
                    }
                }else{
                    viewModel.getCommunityList(page,type) {
                        adapter.setNewInstance(data)
                    }

                }
            }
            true
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            LiveEventBus.get<Int>("communitylist").post(1)
            val data = adapter.data[position] as CommunityListBean.Data
            CommunityActivity.start(requireActivity(), data.id)

        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivGuanzhu) {
                val data = adapter.data[position] as CommunityListBean.Data
                viewModel.follow(data.id) {
                    // The flag is flipped on the shown item in place and only that row is redrawn,
                    // so the list is not reloaded.
                    data.isGuanzhu = !data.isGuanzhu
                    adapter.notifyItemChanged(position)
                }
            }
        }
        binding.search.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.edittext)
            page = 1
            loadData()
        }
        adapter.setEmptyView(R.layout.empty)
    }
    /**
     * Always replaces the whole list with the result for the current page; callers reset page to 1
     * first when they want a fresh list.
     */
    private fun loadData() {
        viewModel.getCommunityList(page,type,keyword){
            binding.swipe.isRefreshing=false
            if (code==1){
                loadService.showSuccess()
                adapter.setNewInstance(data)
                if (page>=maxP)adapter.loadMoreModule.loadMoreEnd(true)
            }else{
                // On failure the old list stays on screen and a toast asks the user to retry.
                ToastUtils.show(loadService,"请重试")
            }
        }
    }

    companion object {
        fun newInstance(type: Int): DialogCommunityListFragment {
            val fragment = DialogCommunityListFragment()
            val args = Bundle()
            args.putInt("type",type)

            fragment.arguments = args
            return fragment
        }
    }


    override fun onDestroyView() {

        super.onDestroyView()
    }


}
