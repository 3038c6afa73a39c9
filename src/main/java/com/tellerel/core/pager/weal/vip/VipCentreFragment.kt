/*
 * Shows a paged list of entries from CouponRepository.loadVipCentre, each with its own inner list
 * of gifts, above a search box that filters the list by a key. loadData and pull-to-refresh
 * replace the list from page 1, and the load-more listener appends the next page. All three share
 * the page and key fields, so the next page continues the list last started. Each entry row builds
 * its own gift adapter and colours each gift button by the gift's status. A tap on that button
 * calls CouponRepository.receiveGift with the fragment's type and shows the returned text in a
 * MessageDialog.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.VipCentreBottomBean
import com.gushenge.core.requests.CouponRepository
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContent1Binding
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.dialog.InputDialog
import com.tellerel.core.dialog.MessageDialog
import com.tellerel.core.uis.DividerItemDecoration
import com.tellerel.core.utils.loadRounded
import com.tellerel.core.utils.visible
import kotlinx.android.synthetic.main.fragment_vipcentre.*
import org.jetbrains.anko.backgroundResource

/**
 * 礼包
 */
class VipCentreFragment : BaseFragment() {
    /**
     * The 1-based number of the last page asked for. Load-more raises it before its request and
     * lowers it again if that request fails.
     */
    private var page = 1
    /** The key of the list shown (null: unfiltered); load-more asks for its next page. */
    private var key: String? = null
    /**
     * Starts at 0 but is replaced in onViewCreated, so it becomes null when the fragment has no
     * arguments. It is only passed on to receiveGift.
     */
    private var type: Int? = 0
    /**
     * The outer adapter for the entry list. It mixes in LoadMoreModule so that loadMoreModule is
     * available for the listener and the end/fail calls in onViewCreated.
     */
    private val adapter =
        object : BaseQuickAdapter<VipCentreBottomBean, BaseDataBindingHolder<ItemVipcentreContentBinding>>(R.layout.item_vipcentre_content),
            LoadMoreModule {
            override fun convert(
                holder: BaseDataBindingHolder<ItemVipcentreContentBinding>,
                item: VipCentreBottomBean
            ) {
                val dataBind = holder.dataBinding
                dataBind?.apply {
                    icon.loadRounded(item.icon, 10)
                    tvName.text = item.gname
                    revItem.layoutManager = LinearLayoutManager(requireContext())
                    // Holders are reused across entries, so the divider is added only on the first
                    // bind; adding it on every bind would stack dividers on the same inner list.
                    if (revItem.itemDecorationCount == 0) {
                        val dividerItemDecoration = DividerItemDecoration(
                            resources.getDrawable(R.drawable.dasher_line),
                            30
                        )
                        revItem.addItemDecoration(dividerItemDecoration)
                    }
                    // A new gift adapter is built on every bind over item.list, the entry's own
                    // list object, so changes to a gift show in that list directly.
                    revItem.adapter = object : BaseQuickAdapter<VipCentreBottomBean.Gift, BaseDataBindingHolder<ItemVipcentreContent1Binding>>(
                        R.layout.item_vipcentre_content_1, item.list){
                        override fun convert(giftHolder: BaseDataBindingHolder<ItemVipcentreContent1Binding>, gift: VipCentreBottomBean.Gift) {
                            // The gift row's holder is marked not recyclable, so the button state
                            // and click listener set below stay with the gift row they were bound
                            // for.
                            giftHolder.setIsRecyclable(false)
                            giftHolder.dataBinding?.apply {
                                this.item = gift
                                // Status 0 shows an enabled claim button. Status 1 shows a grey
                                // "claimed" button that can still be tapped. Any other value shows
                                // a grey, disabled button.
                                when(gift.status){
                                    0-> {
                                        tvGet.apply {
                                            text = "领取"
                                            setTextColor(Color.parseColor("#4F3200"))
                                            isEnabled = true
                                            backgroundResource = R.drawable.bg_btn_open
                                        }
                                    }
                                    1-> {
                                        tvGet.apply {
                                            text = "已领取"
                                            setTextColor(Color.parseColor("#666666"))
                                            isEnabled = true
                                            backgroundResource = R.drawable.bg_btn_unopen
                                        }
                                    }
                                    else->
                                        tvGet.apply {
                                            text = "未领取"
                                            setTextColor(Color.parseColor("#666666"))
                                            isEnabled = false
                                            backgroundResource = R.drawable.bg_btn_unopen
                                        }
                                }
                                // Both branches send receiveGift. Only status 0 marks the gift as
                                // claimed, and only when the returned text is non-empty; any
                                // non-null reply is shown in a dialog.
                                tvGet.setOnClickListener {
                                    if (gift.status == 0) {
                                        CouponRepository.receiveGift(type, gift.id){
                                            if (!TextUtils.isEmpty(it)){
                                                // Marks the claimed gift itself, wherever its row is
                                                // now, and redraws only that gift row. The inner list
                                                // is item.list itself, so the change shows at once.
                                                gift.status=1
                                                notifyItemChanged(data.indexOf(gift))
                                            }
                                            it?.let { it1 ->
                                                MessageDialog.show(
                                                    this@VipCentreFragment,
                                                    "查看结果",
                                                    it1,
                                                    "确定"
                                                )
                                            }
                                        }
                                    } else{
                                        // A gift that is already claimed sends the request again
                                        // and shows the reply, but its status and row are left
                                        // unchanged.
                                        CouponRepository.receiveGift(type, gift.id){
                                            it?.let { it1 ->
                                                MessageDialog.show(
                                                    this@VipCentreFragment,
                                                    "查看结果",
                                                    it1,
                                                    "确定"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vipcentre, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Every resume loads the unfiltered first page and sets key back to null, while any text
        // in the search box stays as it is. On the first display this runs alongside the load in
        // onViewCreated.
        loadData(null)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 if "type" is missing, while missing arguments give null.
        type = arguments?.getInt("type")
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = adapter
        // The empty layout is shown whenever the list set by setNewInstance has no items.
        adapter.setEmptyView(R.layout.empty)
        initSearch()
        loadData(null)
        swipe.setOnRefreshListener {
            //重新加载数据
            page = 1
            // A refresh always drops the search key, so later pages are unfiltered as well.
            key = null
            CouponRepository.loadVipCentre(null, page) { codes ->
                if (codes != null) {
                    codes.data?.let {
                        adapter.setNewInstance(it)
                        // The reply gives the current page p and the last page max_p. For example,
                        // p=3 and max_p=3 ends loading, so no further page is asked for.
                        if (codes.p >= codes.max_p) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                }
                // Runs whether or not the request succeeded, so the spinner always stops.
                swipe.isRefreshing = false
            }
        }
        // The next page is requested with the key of the list shown, so it continues that list.
        adapter.loadMoreModule.setOnLoadMoreListener {
            //下一页数据
            page++
            CouponRepository.loadVipCentre(key, page) { codes ->
                if (codes != null) {
                    codes.data?.let {
                        adapter.addData(it)
                        adapter.loadMoreModule.loadMoreComplete()
                        if (codes.p >= codes.max_p) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                }
                // A failed page is asked for again when the footer is tapped.
                if (codes?.data == null) {
                    // This undoes the increment above. For example, page 2 goes to 3, the request
                    // fails, and page returns to 2, so the retry asks for page 3 again.
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun initSearch() {
        // The search views belong to the heade layout, not to the fragment's root.
        val search = heade.findViewById<EditText>(R.id.search)
        val ivSearch = heade.findViewById<ImageView>(R.id.ivSearch)
        val ivClean = heade.findViewById<ImageView>(R.id.ivClean)
        ivClean.setOnClickListener {
            InputDialog.hideKeyboard(requireActivity(), search)
            search.setText("")
            // setText("") also fires onTextChanged, which loads unfiltered data as well, so a tap
            // on a non-empty box issues two loads.
            loadData(null)
        }
        ivSearch.setOnClickListener {
            InputDialog.hideKeyboard(requireActivity(), search)
            // This button loads with the trimmed text as the key even when it is blank. The
            // keyboard action below uses null for a blank entry instead.
            loadData(search.text.toString().trim())
        }
        search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputDialog.hideKeyboard(requireActivity(), search)
                val key = search.text.toString().trim()
                if (TextUtils.isEmpty(key)) {
                    loadData(null)
                } else {
                    search.clearFocus()
                    loadData(key)
                }
            }
            // The event is never reported as consumed, so the IME still gets its default handling.
            false
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit. Whenever the trimmed text becomes empty, it reloads the
            // unfiltered list and hides the clear icon; non-empty text only shows the icon and
            // does not search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val key = search.text.toString().trim()
                if (TextUtils.isEmpty(key)) {
                    loadData(null)
                    ivClean.visible(false)
                } else {
                    ivClean.visible(true)
                }
            }
        })
    }

    /**
     * Resets paging and remembers s so that load-more continues the same search. If the reply or
     * its data is null, the list is left as it was and only page and key change.
     */
    fun loadData(s : String?){
        page=1
        key=s
        CouponRepository.loadVipCentre(s, page) { codes ->
            if (codes != null) {
                codes.data?.let {
                    adapter.setNewInstance(it)
                    if (codes.p >= codes.max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The type stored here is read back in onViewCreated and passed on to every receiveGift
         * call.
         */
        fun newInstance(type : Int): VipCentreFragment {
            val args = Bundle().apply { putInt("type",type) }
            val fragment = VipCentreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
