/*
 * Shows a paged list of games, each row holding a nested list of coupons, with keyword search and
 * a claim button on each coupon. onViewCreated wires the list, the search bar, pull-to-refresh and
 * load-more. onResume, the search actions and refresh load page 1 and replace the list, while
 * load-more appends the following page. The page and keyword fields connect those two paths, so
 * each first-page load must reset them before load-more runs. A claim sends the fragment's type
 * argument with the coupon id, and on success that coupon's row is redrawn as claimed.
 */
package com.tellerel.core.pager.weal.vip

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.VipCouponBean
import com.gushenge.core.requests.CouponRepository
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.databinding.ItemVipcentreContentCouponBinding
import com.tellerel.core.dialog.InputDialog
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.setVisible
import org.jetbrains.anko.backgroundResource

class VipCentreCouponFragment : BaseFragment() {
    /**
     * Page last requested, counted from 1; each first-page load resets it to 1 and each load-more
     * raises it by one.
     */
    private var page = 1

    /** The keyword of the list shown (null: unfiltered); load-more asks for its next page. */
    private var keyword: String? = null

    companion object Factory {
        /**
         * The type is kept in the arguments under "type"; onViewCreated reads it back into the
         * type field, which every coupon claim sends.
         */
        fun newInstance(type: Int): VipCentreCouponFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = VipCentreCouponFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must contain rvList, swipe and a heade view with the search widgets, because
        // later code finds them by these ids.
        return inflater.inflate(R.layout.fragment_vipcentre, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground reloads page 1 without a keyword, replacing whatever list
        // was shown.
        loadCoupons(null)
    }

    /**
     * Nullable because arguments?.getInt gives null when the fragment has no arguments; it stays 0
     * until onViewCreated runs.
     */
    private var type: Int? = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt("type")
        val rv = requireView().findViewById<RecyclerView>(R.id.rvList)
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter property already exists at this point, since it is built with the fragment
        // rather than with the view.
        rv.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        initSearchBar()
        val swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
        // Refresh clears the keyword and loads page 1, like loadCoupons(null), but it also has to
        // stop the spinner.
        swipe.setOnRefreshListener {
            page = 1
            keyword = null
            CouponRepository.fetchCoupons(null, page) {
                if (it != null) {
                    val data = it.data
                    if (data != null) {
                        adapter.setNewInstance(data)
                        // p and max_p come from the response; with p = 3 and max_p = 3 this is the
                        // last page, so load-more is ended and the list asks for no more.
                        if (it.p >= it.max_p) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                }
                // The spinner is stopped even when the response or its data is null, so a failed
                // refresh does not keep spinning.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // page is advanced before the request is sent, and taken back when it fails.
            page++
            CouponRepository.fetchCoupons(keyword, page) {
                if (it != null) {
                    val data = it.data
                    if (data != null) {
                        // Appended after the rows already shown, unlike the first-page loads,
                        // which replace them.
                        adapter.addData(data)
                        adapter.loadMoreModule.loadMoreComplete()
                        if (it.p >= it.max_p) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                }
                // A null response and null data both count as a failure; for example, a failed
                // page 3 sets page back to 2, so the retry asks for page 3 again.
                if (it?.data == null) {
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun initSearchBar() {
        // The search field and its two icons sit inside the header view, not directly in the
        // fragment layout.
        val header = requireView().findViewById<View>(R.id.heade)
        val search = header.findViewById<EditText>(R.id.search)
        val ivSearch = header.findViewById<ImageView>(R.id.ivSearch)
        val ivClean = header.findViewById<ImageView>(R.id.ivClean)
        ivClean.setOnClickListener {
            InputDialog.hideKeyboard(requireActivity(), search)
            // Emptying the text also fires onTextChanged below, which itself reloads the
            // unfiltered list and hides this clean icon.
            search.setText("")
            loadCoupons()
        }
        ivSearch.setOnClickListener {
            InputDialog.hideKeyboard(requireActivity(), search)
            // Trimmed text goes as the keyword even when it is empty, so an empty string is sent
            // rather than null.
            val s = search.text.toString().trim()
            loadCoupons(s)
        }
        // The keyboard search key filters only when the trimmed text is non-empty; otherwise it
        // reloads the unfiltered list.
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputDialog.hideKeyboard(requireActivity(), search)
                val s = search.text.toString().trim()
                if (TextUtils.isEmpty(s)) {
                    loadCoupons()
                } else {
                    search.clearFocus()
                    loadCoupons(s)
                }
            }
            // Returning false reports the action as not consumed, so the field's default handling
            // still runs.
            false
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on each edit: text that trims to empty reloads the unfiltered list and hides
            // the clean icon, while any other text only shows the icon, and searching waits for
            // the button or the keyboard action.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val trim = search.text.toString().trim()
                if (TextUtils.isEmpty(trim)) {
                    InputDialog.hideKeyboard(requireActivity(), search)
                    loadCoupons()
                    ivClean.setVisible(false)
                } else {
                    ivClean.setVisible(true)
                }
            }
        })
    }

    /** 重新加载第一页；keyword 为 null 时不按关键词过滤 */
    private fun loadCoupons(keyword: String? = null) {
        // The page is reset, so the next load-more asks for page 2 of the same keyword.
        page = 1
        this.keyword = keyword
        // Unlike refresh, this leaves the spinner alone, and a null response or null data keeps
        // the current list on screen.
        CouponRepository.fetchCoupons(keyword, page) {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    adapter.setNewInstance(data)
                    if (it.p >= it.max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Only calls the superclass; no view state is released here.
        super.onDestroyView()
    }

    /**
     * Each outer row binds one game's icon and name, then gives its nested list a coupon adapter
     * of its own.
     */
    private val adapter =
        object : BaseQuickAdapter<VipCouponBean, BaseDataBindingHolder<ItemVipcentreContentBinding>>(
            R.layout.item_vipcentre_content
        ), LoadMoreModule {
            override fun convert(holder: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: VipCouponBean) {
                val bind = holder.dataBinding
                bind?.apply {
                    ImageLoader.load(
                        icon,
                        item.icon, 10
                    )
                    bind.tvName.text = item.gname
                    // A new inner adapter is built on every bind, over that game's item.list, so a
                    // recycled row never shows another game's coupons.
                    val couponAdapter = object :
                        BaseQuickAdapter<VipCouponBean.Item, BaseDataBindingHolder<ItemVipcentreContentCouponBinding>>(
                            R.layout.item_vipcentre_content_coupon, item.list
                        ) {
                        override fun convert(
                            holder1: BaseDataBindingHolder<ItemVipcentreContentCouponBinding>,
                            item1: VipCouponBean.Item
                        ) {
                            val bind = holder1.dataBinding
                            bind?.apply {
                                setItem(item1)
                                // Status 0 enables the button labelled 领取; status 1 shows 已领取 and
                                // disables it; any other value keeps the 领取 label but disables it
                                // with the greyed styles.
                                when (item1.status) {
                                    0 -> {
                                        bind.tvGet.text="领取"
                                        bind.tvGet.setTextColor(Color.parseColor("#4F3200"))
                                        bind.tvGet.isEnabled=true
                                        bind.tvGet.backgroundResource = R.drawable.bg_btn_open
                                        bind.imgBG.backgroundResource = R.drawable.bg_item_vip_coupon_get
                                    }
                                    1 -> {
                                        bind.tvGet.text = "已领取"
                                        bind.tvGet.setTextColor(Color.parseColor("#666666"))
                                        bind.tvGet.isEnabled=false
                                        bind.tvGet.backgroundResource = R.drawable.bg_btn_unopen
                                        bind.imgBG.backgroundResource = R.drawable.bg_item_vip_coupon_getd
                                    }
                                    else -> {
                                        bind.tvGet.text="领取"
                                        bind.tvGet.setTextColor(Color.parseColor("#666666"))
                                        bind.tvGet.isEnabled=false
                                        bind.tvGet.backgroundResource = R.drawable.bg_btn_unopen
                                        bind.imgBG.backgroundResource = R.drawable.bg_item_vip_coupon_getd
                                    }
                                }
                                bind.tvGet.setOnClickListener {
                                    // type is sent exactly as read from the arguments and may be
                                    // null.
                                    CouponRepository.receiveCoupon(type, item1.id) { msg ->
                                        // 返回消息为空表示领取成功
                                        if (TextUtils.isEmpty(msg)) {
                                            // The claimed coupon itself is marked, wherever its row
                                            // is now. Setting status to 1 and rebinding the row
                                            // shows it as claimed and disabled.
                                            item1.status = 1
                                            // data is the inner adapter's list, and indexOf finds
                                            // the claimed coupon by equality, so the right row is
                                            // redrawn even if the list has shifted.
                                            notifyItemChanged(data.indexOf(item1))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Each bind also gives the nested list a new vertical layout manager before
                    // its adapter is attached.
                    bind.revItem.layoutManager =
                        LinearLayoutManager(requireContext())
                    bind.revItem.adapter = couponAdapter
                }
            }
        }
}
