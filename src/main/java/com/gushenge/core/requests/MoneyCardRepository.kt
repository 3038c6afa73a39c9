/*
 * Each call gets or posts one savings-card path through Http and passes the decoded reply to cb.
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.MoneyCard
import com.gushenge.core.beans.PayResult

/** The savings card: its page, buying it (a payment page) and its daily coupons. */
object MoneyCardRepository {
    /**
     * A failure toasts and gives cb null.
     */
    fun getMoneyCard(cb: (MoneyCard?) -> Unit) = Http.get("moneycard/info", fail = Http.orNull(cb), ok = cb)

    /** Orders a card ([type] "3" week, "4" month; paid by [payType]); cb gets the payment page. */
    fun buyMoneyCard(type: String, payType: String, cb: (PayResult?) -> Unit) =
        Http.post("moneycard/buy", "type" to type, "pay_type" to payType, fail = Http.orNull(cb), ok = cb)

    /**
     * A null day is left out of the form, and cb runs only on success.
     */
    fun receiveCoupon(id: String, day: String?, cb: () -> Unit) = Http.post<Any?>("moneycard/receive", "id" to id, "day" to day) { cb() }
}
