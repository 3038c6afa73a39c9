/*
 * Handles taps on a coupon row's tvStatus view by asking MoneyCardRepository to claim that coupon,
 * then marks the row claimed and redraws it.
 */
package com.tellerel.core.pager.weal.moneycard

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gushenge.core.beans.CouponXX
import com.gushenge.core.requests.MoneyCardRepository
import com.tellerel.core.R

internal object CouponItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as CouponXX
        if (view.id == R.id.tvStatus) {
            // The claimed flag is set only inside the repository callback, so the row keeps its
            // old look until that callback runs.
            MoneyCardRepository.receiveCoupon(data.id, data.day) {
                data.setLq(1)
                adapter.notifyItemChanged(position)
            }
        }
    }
}
