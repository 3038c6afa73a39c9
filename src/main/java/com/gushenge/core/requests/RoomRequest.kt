/*
 * Each call maps one live-gift or balance path to a callback through Http; failures only toast.
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.Balance
import com.gushenge.core.beans.GiftTab

/** Gifts in live rooms and the diamond balance. */
object RoomRequest {
    /**
     * The gift tabs of room [roomId]; cb receives the list as its receiver.
     */
    fun getGiftList(roomId: String, cb: ArrayList<GiftTab>.() -> Unit) = Http.get("live/gifts", "room_id" to roomId, ok = cb)

    /** Sends [num] of gift [giftId] (tab [typeId]) to [userId] in room [roomId], paid from the balance. */
    fun sendGift(typeId: Int, giftId: Int, userId: String?, roomId: String, num: Int, cb: () -> Unit) =
        Http.post<Any?>("live/send_gift", "type" to typeId, "gift_id" to giftId, "to_uid" to userId, "room_id" to roomId, "num" to num) { cb() }

    /**
     * cb runs with the decoded Balance as its receiver.
     */
    fun getBalance(cb: Balance.() -> Unit) = Http.get("user/balance", ok = cb)
}
