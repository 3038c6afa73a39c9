/*
 * Shows a bottom dialog of room actions whose entries depend on the caller's `auth` level, and
 * reports the tapped entry through a callback. `createManagerView` builds the list for the `auth`
 * value and lays it out in a four-column grid with a quick adapter. `showLiveRoomManagerDialog`
 * wraps that view in a dimmed, bottom-aligned, swipe-dismissable `DialogLayer`. It also stores the
 * layer in the top-level `layerDialog`, where each call replaces the previous one.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.core.beans.LiveNav
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogLiveroomManagerBinding
import com.tellerel.core.databinding.ItemVoiceroomManagerBinding

import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.swipeDismiss
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.gravity

var layerDialog: DialogLayer? = null
private fun createManagerView(
    context: Context,
    auth: Int,
    listener: (item: LiveNav) -> Unit
): LinearLayout {
    val binding = DialogLiveroomManagerBinding.inflate(LayoutInflater.from(context))
    val list = arrayListOf<LiveNav>()
    // Levels 1 and 2 give only the exit entry, 3 gives edit, close and job management, and 0 gives
    // report and exit. Any other value leaves the list empty.
    when (auth) {
        1 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, name = "退出房间", type = 1))
        }
        2 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, name = "退出房间", type = 1))
        }
        3 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_edit, name = "编辑房间", type = 0))
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, name = "关闭房间", type = 1))
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_job, name = "职务管理", type = 2))
        }
        0 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_report, name = "举报房间", type = 3))
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, name = "退出房间", type = 1))
        }
    }
    binding.rvList.layoutManager = GridLayoutManager(context, 4)
    val adapter = object :
        BaseQuickAdapter<LiveNav, BaseDataBindingHolder<ItemVoiceroomManagerBinding>>(
            R.layout.item_voiceroom_manager, list
        ) {
        // Runs for each visible item. It binds the item, sets the icon from `item.id`, and
        // installs a click listener that passes that item to the caller's listener. The tap itself
        // does not dismiss the dialog.
        override fun convert(holder: BaseDataBindingHolder<ItemVoiceroomManagerBinding>, item: LiveNav) {
            holder.dataBinding?.let {
                it.item = item
                it.icon.setImageResource(item.id)
            }
            holder.itemView.setOnClickListener {
                listener.invoke(item)
            }
        }
    }
    binding.rvList.adapter = adapter
    return binding.root
}

fun Context.showLiveRoomManagerDialog(auth: Int, listener: (item: LiveNav) -> Unit) {
    layerDialog = DialogLayer(this)
    // Tapping a child view with id `android.R.id.text1` inside the content dismisses the layer.
    layerDialog!!.setContentView(
        createManagerView(this, auth, listener)
    ).backgroundDimDefault().gravity(Gravity.BOTTOM).swipeDismiss(8).onClickToDismiss<DialogLayer>(android.R.id.text1).show()
}

/**
 * Alias that forwards the same arguments to `showLiveRoomManagerDialog`. Kotlin allows it to share
 * its name with the `layerDialog` property.
 */
fun Context.layerDialog(auth: Int, listener: (item: LiveNav) -> Unit) = showLiveRoomManagerDialog(auth, listener)
