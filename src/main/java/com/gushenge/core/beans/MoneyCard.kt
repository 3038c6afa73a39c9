/*
 * Response holders for the savings card page and for a created order.
 */
package com.gushenge.core.beans

/**
 * The savings card page: isBuy 0 none, 1 week card, 2 month card; shengYuDay days left; content
 * HTML; the week and month offers.
 */
class MoneyCard {
    var isBuy: Int = 0
    var shengYuDay: String = ""
    var content: String = ""
    /**
     * Each offer starts as an empty MoneyCardData, so zhouData and yueData are not null by
     * default.
     */
    var zhouData: MoneyCardData = MoneyCardData()
    var yueData: MoneyCardData = MoneyCardData()
}

class MoneyCardData {
    /**
     * The offer's daily coupons.
     */
    var coupon: ArrayList<CouponXX> = arrayListOf()
    var zongji: String = ""
    var useNumDay: String = ""
    var jiage: String = ""
}

/**
 * A created order: the payment page to open.
 */
class PayResult {
    var url: String = ""
}
