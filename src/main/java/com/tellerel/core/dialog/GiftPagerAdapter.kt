/*
 * GiftPagerAdapter makes one GiftPageFragment per tab and passes the tab's index and its gifts, as
 * JSON, in the fragment's arguments. Each fragment decodes its gifts, splits them into pages and
 * shows them in a BannerViewPager with a Grid adapter per page. A tap records the gift's id for
 * highlighting and stores the gift in the shared JSON array GlobalData.selectedGifts. It then
 * redraws every Grid this fragment created.
 */
package com.tellerel.core.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gushenge.core.beans.GiftTab
import com.gushenge.core.beans.RoomGift
import com.gushenge.core.global.GlobalData
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentSendGiftItemBinding
import com.tellerel.core.utils.ImageLoader
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * The pages of the send-gift dialog, one a gift tab.
 */
class GiftPagerAdapter(activity: FragmentActivity, private val tabs: ArrayList<GiftTab>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment = GiftPageFragment().apply {
        // Arguments survive recreation of the fragment, which constructor parameters would not.
        arguments = Bundle().apply {
            putInt("tab", position)
            putString("gifts", Gson().toJson(tabs[position].list))
        }
    }
}

/**
 * One gift tab: its gifts in grids of eight, paged on a BannerViewPager. A tap chooses the gift for
 * this tab: it is written at the tab's index of GlobalData.selectedGifts, where the send button reads it.
 */
class GiftPageFragment : Fragment() {
    /**
     * Id of the gift last chosen in this fragment; it is 0 until a tap, so nothing is highlighted
     * unless a gift has id 0.
     */
    private var chosen = 0
    /**
     * Every Grid made in bindData is kept here, so that choose can redraw all pages, not just the
     * tapped one.
     */
    private val grids = ArrayList<Grid>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // TypeToken keeps the generic element type, so Gson builds RoomGift objects rather than
        // maps.
        val type = object : TypeToken<ArrayList<RoomGift>>() {}.type
        // requireArguments throws if the fragment was created without the bundle from
        // createFragment.
        val gifts = Gson().fromJson<ArrayList<RoomGift>>(requireArguments().getString("gifts"), type)
        @Suppress("UNCHECKED_CAST")
        val banner = FragmentSendGiftItemBinding.inflateSendGiftItem(inflater, container, false).root as BannerViewPager<List<RoomGift>>
        // The pages come from gifts.chunked(8): 19 gifts give pages of 8, 8 and 3, and an empty
        // tab gives no pages.
        banner.setAdapter(object : BaseBannerAdapter<List<RoomGift>>() {
            override fun getLayoutId(viewType: Int) = R.layout.item_gift_page

            override fun bindData(holder: com.zhpan.bannerview.BaseViewHolder<List<RoomGift>>, data: List<RoomGift>, position: Int, pageSize: Int) {
                holder.findViewById<RecyclerView>(R.id.rvGifts).adapter = Grid(data).also { grids.add(it) }
            }
        }).create(gifts.chunked(8))
        // Stops the banner from turning pages on its own.
        banner.stopLoop()
        return banner
    }

    private fun choose(gift: RoomGift) {
        // Set before the redraw, so convert compares against the new id.
        chosen = gift.id
        val type = object : TypeToken<ArrayList<RoomGift>>() {}.type
        // The stored array is decoded, changed at this tab's index and re-encoded, so each tab
        // keeps its own choice; it must already hold an entry at that index, or the assignment
        // throws IndexOutOfBoundsException.
        val selected = Gson().fromJson<ArrayList<RoomGift>>(GlobalData.selectedGifts, type)
        selected[requireArguments().getInt("tab")] = gift
        GlobalData.selectedGifts = Gson().toJson(selected)
        // Every grid is refreshed, because the previous choice may sit on another page.
        grids.forEach { it.notifyDataSetChanged() }
    }

    /**
     * inner, so convert and the click listener reach the owning fragment's chosen and choose;
     * toMutableList gives the adapter a mutable list built from the page's gifts.
     */
    inner class Grid(gifts: List<RoomGift>) : BaseQuickAdapter<RoomGift, BaseViewHolder>(R.layout.item_gift, gifts.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: RoomGift) {
            ImageLoader.load(holder.getView(R.id.ivIcon), item.icon)
            holder.setText(R.id.tvName, item.name)
            // The price is followed by a fixed suffix.
            holder.setText(R.id.tvPrice, "${item.price}钻石")
            // The highlight compares ids, so every gift sharing the chosen id is shown as chosen.
            holder.itemView.setBackgroundColor(if (item.id == chosen) Color.parseColor("#FF555555") else Color.TRANSPARENT)
            // Set on every bind, so a reused row view gets the listener for its current gift.
            holder.itemView.setOnClickListener { choose(item) }
        }
    }
}
