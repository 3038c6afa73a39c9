/*
 * VIP requests through Http. The calls with nullable callbacks send failures to Http.orNull(cb),
 * while receiveCoupon toasts the failure message itself and then passes it on to cb.
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.Codes
import com.gushenge.core.beans.VipCentreBottomBean
import com.gushenge.core.beans.VipCentreGift
import com.gushenge.core.beans.VipCouponBean

/** VIP coupons, gift packs and decorations. */
object CouponRepository {
    /**
     * A page of coupon groups, one VipCouponBean per game.
     */
    fun fetchCoupons(keyword: String?, page: Int, cb: (Codes<VipCouponBean>?) -> Unit) =
        Http.page("coupon/list", "keyword" to keyword, "p" to page, fail = Http.orNull(cb), ok = cb)

    /** Claims a coupon: cb("") when claimed, else cb(the reason). */
    fun receiveCoupon(type: Int?, id: String, cb: (String?) -> Unit) =
        Http.post<Any?>("coupon/receive", "type" to type, "id" to id, fail = { Http.toast(it); cb(it) }) { cb("") }

    /**
     * A page of gift packs, grouped by game.
     */
    fun loadVipCentre(keyword: String?, page: Int, cb: (Codes<VipCentreBottomBean>?) -> Unit) =
        Http.page("vip/gifts", "keyword" to keyword, "p" to page, fail = Http.orNull(cb), ok = cb)

    /** Claims a gift pack (or shows the one claimed): cb(its code), or null when it can't be had. */
    fun receiveGift(type: Int?, giftId: String, cb: (String?) -> Unit) =
        Http.post("vip/gift/receive", "type" to type, "id" to giftId, fail = Http.orNull(cb), ok = cb)

    /** Wears the decoration, or takes it off when worn. */
    fun wearGift(vipType: Int?, id: String, cb: () -> Unit) = Http.post<Any?>("vip/wear", "type" to vipType, "id" to id) { cb() }

    /**
     * The decorations of vipType as a single unpaged list.
     */
    fun getVipGifts(vipType: Int?, cb: (ArrayList<VipCentreGift>?) -> Unit) =
        Http.get("vip/decorations", "type" to vipType, fail = Http.orNull(cb), ok = cb)
}
