package com.gushenge.core.requests

import com.gushenge.core.beans.Codes
import com.gushenge.core.beans.LivePaiHangBean

/** Live-room rankings. */
object LiveRequest {
    /** Calls [cb] once the rank settings are there. */
    fun getRankConfig(cb: () -> Unit) = Http.get<Any?>("live/rank_config") { cb() }

    /** The ranking of room [roomId]: [sortType] 1 the givers, 2 the receivers. */
    fun getRankList(sortType: Int, roomId: String, cb: Codes<LivePaiHangBean>.() -> Unit) =
        Http.page("live/rank", "type" to sortType, "room_id" to roomId, ok = cb)
}
