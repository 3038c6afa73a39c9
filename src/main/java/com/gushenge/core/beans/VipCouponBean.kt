/*
 * Response holder for one game's coupons, shaped like VipCentreBottomBean; list starts null.
 */
package com.gushenge.core.beans

/**
 * A game's VIP coupons; Item.status 0 claimable, 1 claimed, other values unavailable.
 */
class VipCouponBean {
    var icon: String = ""
    var gname: String = ""
    var list: ArrayList<Item>? = null

    class Item {
        var id: String = ""
        var name: String = ""
        var content: String = ""
        var status: Int = 0
    }
}
