/*
 * Binds Nav entries into rows of a caller-supplied layout, which must contain tvTitle and ivIcon;
 * each row shows the name, loads the icon with Glide and routes taps by gid.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.utils.CommonUtils
import com.tellerel.core.utils.NavJumper

class NavAdapter(val layoutRes: Int, beans:MutableList<Nav>) : BaseQuickAdapter<Nav, BaseViewHolder>(layoutRes, beans) {

    override fun convert(helper: BaseViewHolder, item: Nav) {
        helper.setText(R.id.tvTitle, item.name)
        Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))
        helper.itemView.setOnClickListener {
            // A null or blank gid goes to NavJumper with the whole item; any other gid opens that
            // game.
            if (item.gid.isNullOrBlank()) {
                NavJumper.jump(context, item)
            } else {
                CommonUtils.openGame(context, item.gid)
            }
        }
    }
}
