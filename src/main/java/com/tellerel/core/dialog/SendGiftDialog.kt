/*
 * Builds and shows a bottom sheet for sending a room gift to one or more users, with gift tabs, a
 * user picker, a quantity picker and the diamond balance. showSendGiftDialog stores the dialog in
 * a file-level slot, then inflates the view; the view code starts the gift-list and balance
 * requests, and their callbacks wire the send and recharge buttons. Per-tab gift choices travel as
 * a JSON string in GlobalData.selectedGifts, which is seeded here and read back when Send is
 * pressed. The send callback dismisses whatever dialog the slot holds.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gushenge.core.ToastUtils
import com.gushenge.core.beans.GiftUserInfo
import com.gushenge.core.beans.RoomGift
import com.gushenge.core.constants.BrowserKeys
import com.gushenge.core.global.GlobalData
import com.gushenge.core.requests.RoomRequest
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.TrtcvoiceroomDialogSendGiftBinding
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.DimenUtils
import com.tellerel.core.utils.ViewUtils
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.swipeDismiss
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.gravity
import java.util.ArrayList

fun Activity.showSendGiftDialog(
    roomId: String,
    users: ArrayList<GiftUserInfo>,
    listener: ((giftUserInfo: ArrayList<GiftUserInfo>, gift:RoomGift) -> Unit)
) {
    DialogLayer(this).apply {
        // Stored before the content view is built, so the send callbacks can later reach this
        // dialog through getDialog().
        setDialog(this)
        setContentView(createDialogView(roomId,users,listener))
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .onClickToDismiss(android.R.id.text1)
            .show()
    }
}

private fun Activity.createDialogView(
    roomID: String,
    giftUserInfo: ArrayList<GiftUserInfo>,
    sendGift: ((giftUserInfo: ArrayList<GiftUserInfo>, gift:RoomGift) -> Unit)
): ConstraintLayout {
    // Quantities 1 to 99 for the count list; until excludes 100.
    val placements = mutableListOf<Int>()
    for (i in 1 until 100) {
        placements.add(i)
    }
    return TrtcvoiceroomDialogSendGiftBinding.inflate(layoutInflater).apply {
        // Resets the file-level counter each time a dialog is built, because it would otherwise
        // keep the value left by an earlier dialog.
        setSelectedCount(0)
        var adapter = GiftAdapter(giftUserInfo)
        rvUsers.apply {
            layoutManager = LinearLayoutManager(this@createDialogView,RecyclerView.HORIZONTAL,false)
            this.adapter = adapter
        }
        // Marks every user as checked and redraws the whole list so the check state shows.
        btAll.setOnClickListener {
            giftUserInfo.forEach {
                it.check = true
                setSelectedCount(2)
            }
            adapter.notifyDataSetChanged()
        }

        // The callback's receiver is the list of gift tabs, so result[position] matches pager page
        // and tab index.
        RoomRequest.getGiftList(roomID) {
            val result = this
            // one empty selection per gift tab
            val rooms = arrayListOf<RoomGift>()
            result.forEach {
                rooms.add(RoomGift())
            }
            // Replaces any earlier selection state with one default entry per tab; the Send
            // handler indexes this JSON by the current page, so its size must match result.
            GlobalData.selectedGifts = Gson().toJson(rooms)
            // The cast throws if the calling Activity is not a FragmentActivity.
            viewPager.adapter = GiftPagerAdapter(this@createDialogView as FragmentActivity,result)

            TabLayoutMediator(tabLayout,viewPager, object :TabLayoutMediator.TabConfigurationStrategy{
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = result[position].title
                }

            }).attach()
            btSend.setOnClickListener {
                // Parsed fresh on every click, so it picks up whatever selection is stored in the
                // shared string at that moment.
                val roomGiftList = Gson().fromJson<ArrayList<RoomGift>>(GlobalData.selectedGifts, object : TypeToken<ArrayList<RoomGift>>() {}.type)
                val roomGift = roomGiftList[viewPager.currentItem]
                // An id of 0 is treated as no gift picked on the visible tab, so nothing is sent.
                if (roomGift.id == 0) {
                    ToastUtils.toast("请选择礼物")
                } else {
                    val typeId = result[viewPager.currentItem].type
                    val giftId = roomGift.id
                    // Each chosen user gets the gift by a request of its own, the first user when
                    // none is chosen, so the list must not be empty; the listener, called once per
                    // request, still receives the whole list.
                    val userIds = giftUserInfo.filter { it.check }.ifEmpty { giftUserInfo.take(1) }.map { it.userId }
                    // tvCount only receives values from the 1 to 99 list below, so the parse
                    // assumes its text is a plain integer.
                    val num = Integer.parseInt(tvCount.text.toString())
                    roomGift.num = num
                    for (userId in userIds) RoomRequest.sendGift(typeId,giftId,userId, roomID, num) {
                        sendGift.invoke(giftUserInfo,roomGift)
                        getDialog()?.dismiss()
                    }
                }
            }
        }
        // The callback's receiver supplies both the balance shown and the recharge page url.
        RoomRequest.getBalance {
            tvZuanshi.text = coin.toString()
            btRecharge.setOnClickListener {
                ActivityLauncher.start(this@createDialogView, BrowserActivity::class.java, BrowserKeys.title to "钻石充值", BrowserKeys.url to url)
            }
        }

        // Toggles the quantity list between shown and gone on each tap of the count label.
        tvCount.setOnClickListener {
            if (rvCount.visibility == View.GONE){
                ViewUtils.setVisible(rvCount,true)
            }else{
                ViewUtils.setVisible(rvCount,false)
            }
        }
        rvCount.adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(android.R.layout.simple_list_item_1 ,placements) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.getView<TextView>(android.R.id.text1)
                    .apply {
                        gravity = Gravity.CENTER
                        text = "${item}"
                        height = DimenUtils.dp2px(40)

                        // Picking a quantity writes it into tvCount, which Send parses later, and
                        // then hides the list.
                        setOnClickListener {
                            tvCount.text = "${item}"
                            ViewUtils.setVisible(rvCount,false)
                        }
                    }
            }
        }




    }.root
}

/**
 * One slot for the whole file, so showing a new dialog overwrites the reference an older dialog's
 * callbacks would dismiss.
 */
private var dialog: DialogLayer? = null
fun getDialog(): DialogLayer?{
    return dialog
}

fun setDialog (_dialog :DialogLayer?) {
    dialog = _dialog
}

/**
 * Set to 0 when a dialog is built and to 2 by the select-all button.
 */
private var selectedCount: Int  = 0
fun getSelectedCount(): Int{
    return selectedCount
}

fun setSelectedCount (_count: Int) {
    selectedCount = _count
}
