/*
 * Shows a paged list of deals that can be narrowed by a search box, a row of price ranges and a
 * sort popup, all placed in a header view above the list. Every filter change goes through
 * loadDeals, which resets paging to page 1 and replaces the list. The load-more listener appends
 * later pages using the sortType, minPrice and maxPrice left by the last loadDeals. Typing is
 * debounced through the handler before it triggers a reload. onCreateView must inflate both
 * bindings before onViewCreated builds topList and wires the lists.
 */
package com.tellerel.core.pager.weal.accountbuy

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.Codes
import com.gushenge.core.beans.Deal1
import com.gushenge.core.beans.Sort
import com.gushenge.core.constants.BrowserKeys
import com.gushenge.core.requests.ChosenApi
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.adapters.GameDetailDealAdapter
import com.tellerel.core.databinding.FragmentAccountbuyBinding
import com.tellerel.core.databinding.HeaderAccountbuyBinding
import com.tellerel.core.databinding.ItemBuytopBinding
import com.tellerel.core.utils.ActivityLauncher

class AccountBuyFragment : BaseFragment() {
    private lateinit var binding: FragmentAccountbuyBinding
    private lateinit var headerBinding: HeaderAccountbuyBinding
    /**
     * Price-range entries built in onViewCreated and handed to topAdapter, so flipping isSelect
     * here and notifying the adapter redraws that row.
     */
    private lateinit var topList: ArrayList<Sort>

    private val topAdapter = SortAdapter()
    private val dealAdapter = GameDetailDealAdapter(arrayListOf(), 1)
    /**
     * 0, 1 or 2, matching the popup entries tvNew, tvAccountDesc and tvAccountAsc; sent with every
     * dealList request.
     */
    private var sortType = 0
    private var priceIndex = 0
    /**
     * Last page loaded: loadDeals sets it to 1, load-more raises it before requesting and lowers
     * it again if the request returns null.
     */
    private var page = 1
    /**
     * Kept as fields so load-more pages reuse the range of the last full load instead of
     * re-deriving it from priceIndex.
     */
    private var minPrice = ""
    private var maxPrice = ""

    /**
     * Only messages with what 1 are handled; obj holds the search Editable and toString reads its
     * text at delivery time, not at the keystroke that queued it.
     */
    private val handler = Handler { msg ->
        if (msg.what == 1) loadDeals(msg.obj.toString())
        true
    }

    /**
     * Always requests page 1 and replaces the adapter data. For example, priceIndex 2 sets
     * minPrice "50" and maxPrice "100". An index outside 0..3 keeps the previous bounds. A null
     * result leaves the list as it was.
     */
    private fun loadDeals(keyword: String) {
        page = 1
        when (priceIndex) {
            0 -> {
                minPrice = ""
                maxPrice = ""
            }
            1 -> {
                minPrice = "0"
                maxPrice = "50"
            }
            2 -> {
                minPrice = "50"
                maxPrice = "100"
            }
            3 -> {
                minPrice = "100"
                maxPrice = "999999"
            }
        }
        ChosenApi.dealList(1, 0, 1, minPrice, maxPrice, keyword, sortType) {
            it?.let {
                dealAdapter.setNewInstance(it.data)
                dealAdapter.loadMoreModule.loadMoreComplete()
                // When the reported max_p is not above the current page, there is nothing more to
                // fetch, so load-more is ended instead of waiting for a scroll.
                if (it.max_p <= page) dealAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }
    }

    private fun setupRecyclerViews() {
        headerBinding.revMoney.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        headerBinding.revMoney.adapter = topAdapter
        // The order matters: the old selection is cleared and redrawn before the new one is set.
        // For example, with entry 0 selected, tapping 2 clears 0, redraws row 0, then flags and
        // redraws row 2. The list is then reloaded with the trimmed search text.
        topAdapter.setOnItemClickListener { adapter, _, i ->
            priceIndex = i
            adapter.notifyItemChanged(takeSelectedIndex())
            topList[i].isSelect = true
            adapter.notifyItemChanged(i)
            loadDeals(headerBinding.edtSearch.text.toString().trim())
        }
        topAdapter.setNewInstance(topList)
        // The first load runs with an empty keyword; its callback fills dealAdapter whenever it
        // returns, even though the adapter is attached to binding.rev a few lines later.
        loadDeals("")

        binding.rev.layoutManager = LinearLayoutManager(requireContext())
        binding.rev.adapter = dealAdapter
        dealAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request so it asks for the next page. If page 2 is
            // shown, scrolling asks for 3; a null reply puts page back to 2, so a retry asks for 3
            // again.
            page++
            val keyword = headerBinding.edtSearch.text.toString().trim()
            ChosenApi.dealList(1, 0, page, minPrice, maxPrice, keyword, sortType) {
                it?.let {
                    dealAdapter.addData(it.data)
                    dealAdapter.loadMoreModule.loadMoreComplete()
                    if (it.max_p <= page) dealAdapter.loadMoreModule.loadMoreEnd(true)
                } ?: run {
                    page--
                    dealAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        headerBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clearing the box reloads at once with no keyword, while non-blank text waits for the
            // debounce below.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    loadDeals("")
                } else {
                    // Debounce: search one second after the last keystroke
                    handler.removeMessages(1)
                    // Removing what-1 messages first means only the newest keystroke's message
                    // survives, so a burst of typing causes one request.
                    val message = handler.obtainMessage()
                    message.obj = s
                    message.what = 1
                    handler.sendMessageDelayed(message, 1000)
                }
            }
        })

        // The position indexes adapter.data; the deal's id is passed to BaseFragmentActivity along
        // with type 9.
        dealAdapter.setOnItemClickListener { adapter, _, position ->
            val deal = adapter.data[position] as Deal1
            ActivityLauncher.launch(requireActivity(), BaseFragmentActivity::class.java, BrowserKeys.typeKey() to 9, BrowserKeys.idKey() to deal.id)
        }
        // dealAdapter is a field and outlives the view, so removing old headers first keeps a
        // single header when setupRecyclerViews runs again on a re-created view.
        dealAdapter.removeAllHeaderView()
        dealAdapter.addHeaderView(headerBinding.root)
        setupSortPopup()
    }

    private fun setupSortPopup() {
        // A fresh popup is inflated on each tap, and updateSortColors runs before it is shown so
        // the current sortType is highlighted.
        headerBinding.tv1.setOnClickListener {
            val layoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflate = layoutInflater.inflate(R.layout.pop_account, null)
            val tvNew = inflate.findViewById<TextView>(R.id.tvNew)
            val tvAccountDesc = inflate.findViewById<TextView>(R.id.tvAccountDesc)
            val tvAccountAsc = inflate.findViewById<TextView>(R.id.tvAccountAsc)
            updateSortColors(tvNew, tvAccountDesc, tvAccountAsc)
            val mPopWindow = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each option dismisses the popup, stores its sortType, relabels tv1 and reloads page
            // 1 with the current trimmed search text.
            tvNew.setOnClickListener {
                mPopWindow.dismiss()
                sortType = 0
                updateSortColors(tvNew, tvAccountDesc, tvAccountAsc)
                loadDeals(headerBinding.edtSearch.text.toString().trim())
            }
            tvAccountDesc.setOnClickListener {
                mPopWindow.dismiss()
                sortType = 1
                updateSortColors(tvNew, tvAccountDesc, tvAccountAsc)
                loadDeals(headerBinding.edtSearch.text.toString().trim())
            }
            tvAccountAsc.setOnClickListener {
                mPopWindow.dismiss()
                sortType = 2
                updateSortColors(tvNew, tvAccountDesc, tvAccountAsc)
                loadDeals(headerBinding.edtSearch.text.toString().trim())
            }
            inflate.isFocusable = true
            inflate.isFocusableInTouchMode = true
            mPopWindow.width = ActivityLauncher.dip(this, 110)
            mPopWindow.height = ActivityLauncher.dip(this, 108)
            mPopWindow.isOutsideTouchable = true
            mPopWindow.showAsDropDown(headerBinding.tv1)
        }
    }

    // Clears the first selected price range and returns its index
    private fun takeSelectedIndex(): Int {
        // If no entry is flagged, 0 is returned, so row 0 only gets a redundant redraw.
        topList.forEachIndexed { i, sort ->
            if (sort.isSelect) {
                sort.isSelect = false
                return i
            }
        }
        return 0
    }

    private fun updateSortColors(tvNew: TextView, tvAccountDesc: TextView, tvAccountAsc: TextView) {
        // The chosen option turns orange and its text is copied into tv1 so the header names the
        // active sort; the other two get font_44. A value outside 0..2 changes nothing.
        when (sortType) {
            0 -> {
                headerBinding.tv1.text = tvNew.text
                tvNew.setTextColor(Color.parseColor("#FA8C08"))
                tvAccountDesc.setTextColor(requireActivity().resources.getColor(R.color.font_44))
                tvAccountAsc.setTextColor(requireActivity().resources.getColor(R.color.font_44))
            }
            1 -> {
                headerBinding.tv1.text = tvAccountDesc.text
                tvNew.setTextColor(requireActivity().resources.getColor(R.color.font_44))
                tvAccountDesc.setTextColor(Color.parseColor("#FA8C08"))
                tvAccountAsc.setTextColor(requireActivity().resources.getColor(R.color.font_44))
            }
            2 -> {
                headerBinding.tv1.text = tvAccountAsc.text
                tvNew.setTextColor(requireActivity().resources.getColor(R.color.font_44))
                tvAccountDesc.setTextColor(requireActivity().resources.getColor(R.color.font_44))
                tvAccountAsc.setTextColor(Color.parseColor("#FA8C08"))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The header is inflated on its own because it is not part of the fragment layout; it is
        // later added as dealAdapter's header view.
        binding = FragmentAccountbuyBinding.inflate(inflater)
        headerBinding = HeaderAccountbuyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The entry of priceIndex starts selected (the first one at first), in step with the range
        // loadDeals asks for; priceIndex outlives a re-created view.
        topList = arrayListOf(
            Sort(title = "全部"),
            Sort(title = "0~50元"),
            Sort(title = "51~100元"),
            Sort(title = "100元以上")
        )
        topList[priceIndex].isSelect = true
        setupRecyclerViews()
    }

    /**
     * Both branches set both the text colour and the background tint, so a recycled row never
     * keeps the styling of the item it showed before.
     */
    private class SortAdapter : BaseQuickAdapter<Sort, BaseDataBindingHolder<ItemBuytopBinding>>(R.layout.item_buytop) {
        override fun convert(holder: BaseDataBindingHolder<ItemBuytopBinding>, item: Sort) {
            holder.dataBinding?.item = item
            if (item.isSelect) {
                holder.dataBinding?.title?.setTextColor(Color.WHITE)
                holder.dataBinding?.title?.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FA8C08")))
            } else {
                holder.dataBinding?.title?.setTextColor(Color.parseColor("#333333"))
                holder.dataBinding?.title?.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
