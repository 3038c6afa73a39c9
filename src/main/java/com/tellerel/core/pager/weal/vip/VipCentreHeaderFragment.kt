/*
 * Lists the gifts of one VIP type, passed to newInstance and loaded once through
 * CouponRepository.getVipGifts into both gifts and the adapter. Each row shows whether its gift is
 * worn (is_peidai 1) and a button that calls wearGift. On success the worn flags are reset in
 * gifts and the affected rows redrawn, and for types 1 and 4 the image is posted on LiveEventBus
 * for other screens. Rows read vipType when they are bound, so onViewCreated must set it before
 * the adapter gets data.
 */
package com.tellerel.core.pager.weal.vip

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.base.fragment.BaseFragment
import com.gushenge.core.beans.VipCentreGift
import com.gushenge.core.requests.CouponRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContentHeaderBinding
import com.tellerel.core.utils.TextColorUtils
import com.tellerel.core.utils.ViewUtils
import kotlinx.android.synthetic.main.fragment_vipcentre.*

class VipCentreHeaderFragment : BaseFragment() {

    // The adapter is created with the fragment, before vipType is read; it uses vipType and gifts
    // only inside convert and the click callback, which run after onViewCreated.
    val adapter =
        object :
            BaseQuickAdapter<VipCentreGift, BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>>(
                R.layout.item_vipcentre_content_header
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>,
                item: VipCentreGift
            ) {
                // item feeds the row's data binding; the lines below then set by hand the views
                // that depend on is_peidai and vipType.
                holder.dataBinding?.let {
                    it.item = item
                }
                holder.dataBinding?.let {
                    // The tab is hidden when name is null or blank.
                    if(item.name.isNullOrBlank()){
                        ViewUtils.setVisible(it.tvTab,false)
                    }else{
                        ViewUtils.setVisible(it.tvTab,true)
                    }
                    // is_peidai 1 means worn and 0 means not worn. Any other value keeps the "穿戴"
                    // label but always disables the button.
                    when (item.is_peidai) {
                        1 -> {
                            it.content.setBackgroundResource(R.drawable.bg_item_vip_select)
                            it.content.backgroundTintList = null
                            // For vipType 2 the action is both disabled and hidden, and tvTips
                            // shows "当前" instead of the title.
                            it.tvAction.isEnabled = vipType == null || vipType != 2
                            ViewUtils.setVisible(it.tvAction, (vipType == null || vipType != 2))
                            if (vipType == null || vipType != 2) {
                                it.tvTips.text = item.title
                                it.tvAction.setTextColor(Color.parseColor("#FF4F3200"))
                            } else {
                                it.tvTips.textSize = 14f
                                it.tvTips.text = "当前"
                                it.tvTips.setTextColor(Color.parseColor("#FFE7BD60"))
                            }
                            // The button reads "脱下" even when it is hidden for type 2.
                            it.tvAction.text = "脱下"
                            it.tvAction.setBackgroundResource(R.drawable.bg_btn_opened)
                        }
                        0 -> {
                            it.content.setBackgroundResource(R.drawable.act_answer_submit_bg_red)
                            // The 0 and other branches tint the background grey, and the worn
                            // branch clears the tint. Rows are recycled, so each branch sets its
                            // own background.
                            it.content.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#F3F4F8"))
                            // As for a worn row, the button is on for every vipType but 2.
                            it.tvAction.isEnabled = vipType == null || vipType != 2
                            ViewUtils.setVisible(it.tvAction, (vipType == null || vipType != 2))
                            it.tvAction.text = "穿戴"
                            it.tvTips.text = item.title
                            // Type 2 also sets tvTips to 14 sp here, but keeps the title as its
                            // text.
                            if (vipType == 2) {
                                it.tvTips.textSize = 14f
                            }
                            it.tvAction.setTextColor(Color.parseColor("#FF4F3200"))
                            it.tvAction.setBackgroundResource(R.drawable.bg_btn_open)
                        }
                        else -> {
                            it.content.setBackgroundResource(R.drawable.act_answer_submit_bg_red)
                            it.content.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#F3F4F8"))
                            it.tvAction.isEnabled = false
                            // Visibility still follows vipType even though the button is disabled.
                            ViewUtils.setVisible(it.tvAction, (vipType == null || vipType != 2))
                            it.tvTips.text = item.title
                            if (vipType == 2) {
                                it.tvTips.textSize = 14f
                            }
                            it.tvAction.text = "穿戴"
                            // The font_66 colour marks the disabled button; resources are the
                            // fragment's, which throws if the row is bound while the fragment is
                            // detached.
                            it.tvAction.setTextColor(resources.getColor(R.color.font_66))
                            it.tvAction.setBackgroundResource(R.drawable.bg_btn_unopen)
                        }
                    }
                    // The listener is replaced on each bind, so it always holds the row's current
                    // item.
                    it.tvAction.setOnClickListener {
                        // The block runs as wearGift's callback and only changes local flags and
                        // rows, with no reload from the server. Example: rows A (worn) and B.
                        // Tapping B clears A, so index is 0, and B's position 1 differs: row 0 is
                        // redrawn, B is set worn, row 1 is redrawn and, for type 1, B's frame_img
                        // is posted. Tapping A instead matches index 0, so only row 0 is redrawn.
                        CouponRepository.wearGift(
                            vipType,
                            item.id
                        ) {
                            // Take off whatever is currently worn, remembering its position
                            var index = -1
                            // Clear every worn gift first; index ends as the position of the last
                            // row that was worn, or -1 if none was.
                            gifts?.forEachIndexed { i: Int, vipCentreGift: VipCentreGift ->
                                if (vipCentreGift.is_peidai == 1) {
                                    gifts?.get(i)?.is_peidai = 0
                                    index = i
                                }
                            }
                            // Tapping the row that was already worn only takes it off, so an empty
                            // image is posted to clear the frame or medal shown elsewhere.
                            if (data.indexOf(item) == index) {
                                notifyItemChanged(index)
                                if (vipType == 1) {
                                    LiveEventBus.get<String>("frame_img").post("")
                                }
                                if (vipType == 4) {
                                    LiveEventBus.get<String>("icon_img").post("")
                                }
                            } else {
                                // Redraw the row that was worn, then mark the tapped gift worn and
                                // redraw its row, wherever it is now.
                                notifyItemChanged(index)
                                // item is the row's bound gift, so marking it here is what its
                                // next bind shows.
                                item.is_peidai = 1
                                notifyItemChanged(data.indexOf(item))
                                // Only type 1 posts on "frame_img" and only type 4 on "icon_img";
                                // other types change no shared image.
                                if (vipType == 1) {
                                    LiveEventBus.get<String>("frame_img").post(item.frame_img)
                                }
                                if (vipType == 4) {
                                    LiveEventBus.get<String>("icon_img").post(item.medal_img)
                                }
                            }
                        }
                    }
                    // The name color and text are applied later through post rather than during
                    // bind.
                    it.tvName.post {
                        TextColorUtils.setTextColor(it.tvName, item.color)
                        it.tvName.text = item.pet_name
                    }
                }
            }
        }
    // Holds the last non-null result of getVipGifts; the wear callback walks it to find and clear
    // the worn gift.
    private var gifts: ArrayList<VipCentreGift>? = ArrayList()
    private var pendingCount = 0


    companion object {
        /**
         * The type is stored under "type" and read back in onViewCreated.
         */
        fun newInstance(type: Int): VipCentreHeaderFragment {
            // Arguments survive fragment re-creation, which a constructor argument would not.
            val args = Bundle()
            args.putInt("type", type)
            val fragment = VipCentreHeaderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {// Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_vipcentre, container, false)
    }

    // This stays 0 until onViewCreated reads it from arguments. getInt gives 0 if "type" is
    // missing, and the ?. call gives null if there are no arguments.
    private var vipType: Int? = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the adapter is attached and before loadGifts, so both the request and every
        // bind see the type.
        vipType = arguments?.getInt("type")
        rvList.layoutManager = LinearLayoutManager(requireContext())
        // This screen hides the layout's header.
        ViewUtils.setVisible(heade, false)
        swipe.isRefreshing = false
        // Pull-to-refresh is turned off; gifts load once, when the view is created.
        swipe.isEnabled = false
        rvList.adapter = adapter
        // With no gifts, the adapter shows the empty layout instead of rows.
        adapter.setEmptyView(R.layout.empty)
        adapter.addChildClickViewIds(R.id.ad_full_id)
        loadGifts()
    }

    fun loadGifts() {
        // vipType is sent as the gift type; the callback receives the list or null.
        CouponRepository.getVipGifts(vipType) {
            // A null result leaves the current list and gifts unchanged.
            if (it != null) {
                gifts = it
                // setNewInstance replaces the rows with this list and redraws all of them.
                adapter.setNewInstance(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
