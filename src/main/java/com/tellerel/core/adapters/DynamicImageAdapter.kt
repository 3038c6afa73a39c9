/*
 * Shows a list of image addresses as picture cells and loads each address into the layout's image
 * view. Every cell gets the same size, and that size depends only on how many entries the list
 * holds. The size check reads the beans field set in init, not the adapter's current data, so
 * replacing the data list later leaves the sizing tied to the first list.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.atools.util.StatusBarUtils
import com.tellerel.core.R
import com.tellerel.core.utils.DimenUtils
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.ViewUtils

/**
 * The layout must contain an ImageView with id image. The video and autoPlay values are stored
 * but convert never reads them.
 */
class DynamicImageAdapter(layout: Int, bean: ArrayList<String>?, video: String?, autoPlay: Boolean = false) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, bean) {
    /**
     * This field holds the same list object that was passed to the base adapter. The size branches
     * read it on every bind.
     */
    var beans: ArrayList<String>? = null
    var video: String? = null
    var autoPlay: Boolean = false

    init {
        // Because the list is shared rather than copied, entries added to that list in place also
        // change the size check. For example, growing the list from two entries to three switches
        // every cell from 148 by 95 to 95 by 78.
        this.beans = bean
        this.video = video
        this.autoPlay = autoPlay
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.getView<ImageView>(R.id.image)
        // The cell size depends on how many entries the list holds, not on the position. One image
        // is 151 by 306, two are 148 high by 95 wide, and a null list or three or more use 95 by
        // 78.
        if (beans != null && beans!!.size == 1) {
            StatusBarUtils.setWidth(view, DimenUtils.getDimen(151))
            StatusBarUtils.setHeight(view, DimenUtils.getDimen(306))
        } else if (beans != null && beans!!.size == 2) {
            StatusBarUtils.setHeight(view, DimenUtils.getDimen(148))
            StatusBarUtils.setWidth(view, DimenUtils.getDimen(95))
        } else {
            StatusBarUtils.setHeight(view, DimenUtils.getDimen(95))
            StatusBarUtils.setWidth(view, DimenUtils.getDimen(78))
        }
        ViewUtils.setVisible(view, true)
        // An item containing a space is never loaded; the view is cleared instead, so a recycled
        // view does not keep the image it showed before.
        if (!item.contains(" ")) {
            ImageLoader.load(view, item)
        } else {
            ImageLoader.load(view, null)
        }
    }


}
