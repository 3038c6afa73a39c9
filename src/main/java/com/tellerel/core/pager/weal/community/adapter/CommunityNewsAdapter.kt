/*
 * Renders each post of a load-more community feed. Data binding fills the text, while convert
 * toggles the tag badges and picks one media mode per row: a video player, a nested image grid, or
 * neither. For images it builds a six-span grid whose cell width depends on the image count, adds
 * a spacing decoration once per RecyclerView, and opens a preview of the whole image list at the
 * tapped index. The delect view is registered for child clicks that the caller handles.
 */
package com.tellerel.core.pager.weal.community.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gushenge.atools.util.StatusBarUtils
import com.gushenge.core.beans.FragCommunityBean
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemCircleImageBinding
import com.tellerel.core.databinding.ItemFragCommunityBinding
import com.tellerel.core.utils.CommonUtils
import com.tellerel.core.utils.DimenUtils
import com.tellerel.core.utils.VideoUtils
import com.tellerel.core.utils.ViewUtils

class CommunityNewsAdapter : BaseQuickAdapter<FragCommunityBean.Data, BaseDataBindingHolder<ItemFragCommunityBinding>>(
        R.layout.item_frag_community
), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.delect)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemFragCommunityBinding>, item: FragCommunityBean.Data) {
        holder.dataBinding?.let {
            it.item = item
            // Each badge and the content line are set visible or gone on every bind, so a recycled
            // holder never keeps state from another post.
            ViewUtils.setVisible(it.tvTag2, !item.video.isNullOrBlank())
            ViewUtils.setVisible(it.tvContent, !item.content.isNullOrBlank())
            ViewUtils.setVisible(it.tvTag, !item.biaoqian.isNullOrBlank())
            // Only one badge shows: when isBest() equals "1" the isJiajing() check is skipped, and
            // any value other than "1" falls through to the next case.
            if (item.isBest() == "1") {
                ViewUtils.setVisible(it.tvTag1, true)
                it.tvTag1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FA8C08")))
                it.tvTag1.text = "置顶"
            } else {
                if (item.isJiajing() == "1") {
                    ViewUtils.setVisible(it.tvTag1, true)
                    it.tvTag1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF726A")))
                    it.tvTag1.text = "精华"
                } else {
                    // The badge is hidden explicitly because a holder reused from a badged row
                    // would otherwise keep it.
                    ViewUtils.setVisible(it.tvTag1, false)
                }
            }
            // 设置视频或者图片
            if (!item.video.isNullOrBlank()) {
                ViewUtils.setVisible(it.frame, true)
                ViewUtils.setVisible(it.video, true)
                ViewUtils.setVisible(it.rev, false)
                // With no images the cover argument is an empty string; otherwise it is the first
                // image URL.
                if (item.image == null || item.image.isEmpty()) {
                    VideoUtils.setUp(it.video, item.video, "", holder.layoutPosition)
                } else {
                    VideoUtils.setUp(it.video, item.video, item.image[0], holder.layoutPosition)
                }
            } else {
                if (item.image == null || item.image.isEmpty()) {
                    ViewUtils.setVisible(it.video, false)
                    ViewUtils.setVisible(it.rev, false)
                    ViewUtils.setVisible(it.frame, false)
                } else {
                    if (item.image.size > 0) {
                        ViewUtils.setVisible(it.video, false)
                        ViewUtils.setVisible(it.frame, true)
                        ViewUtils.setVisible(it.rev, true)
                        // A single image gets a 208dp-high grid, and two or more get 339dp.
                        if (item.image.size == 1) {
                            StatusBarUtils.setHeight(it.rev, DimenUtils.dpToPx(208))
                        } else {
                            StatusBarUtils.setHeight(it.rev, DimenUtils.dpToPx(339))
                        }
                        // Six spans divide evenly into one, two or three columns.
                        val manager = GridLayoutManager(context, 6)
                        manager.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // Every cell in one grid gets the same span, chosen from the image
                                // count and not from position. For example, 1 image fills all 6
                                // spans, 2 images take 3 each, and 3 or more take 2 each, so 5
                                // images lay out as a row of 3 and a row of 2.
                                return when (item.image.size) {
                                    1 -> 6
                                    2 -> 3
                                    else -> 2
                                }
                            }
                        })
                        // The decoration is added only when none exists, because a recycled
                        // RecyclerView would otherwise stack another decoration on each bind and
                        // widen the spacing.
                        if (it.rev.itemDecorationCount <= 0) {
                            val builder = com.littlejerk.rvdivider.builder.XGridBuilder(context)
                                    .setSpacing(3f)
                                    .setColor(Color.BLUE)
                                    .setHLineColor(Color.WHITE)
                                    .setVLineColor(Color.WHITE)
                                    .setIncludeEdge(false)
                                    .setVerticalIncludeEdge(true)
                            it.rev.addItemDecoration(builder.build())
                        }
                        // The layout manager and inner adapter are replaced on every bind, so the
                        // nested grid always matches the current post.
                        it.rev.layoutManager = manager

                        // The inner convert's item parameter shadows the post; here it is one
                        // image URL string from item.image.
                        @Suppress("NAME_SHADOWING") val adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemCircleImageBinding>>
                            (R.layout.item_circle_image, item.image) {
                            override fun convert(holder: BaseDataBindingHolder<ItemCircleImageBinding>, item: String) {
                                holder.dataBinding?.setImageUrl(item)
                            }
                        }
                        it.rev.adapter = adapter
                        // The listener captures the outer post, so the preview receives its full
                        // image list and starts at the tapped index.
                        adapter.setOnItemClickListener { _, _, position ->
                            CommonUtils.previewImage(context, item.image, position)
                        }
                    } else {
                        ViewUtils.setVisible(it.video, false)
                        ViewUtils.setVisible(it.rev, false)
                        ViewUtils.setVisible(it.frame, false)
                    }
                }
            }
        }
    }
}
