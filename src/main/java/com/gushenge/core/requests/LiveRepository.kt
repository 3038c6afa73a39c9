/*
 * Wraps the live endpoints. Each call hands its result, or null after a toast, to a single
 * callback.
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.Codes
import com.gushenge.core.beans.LiveConfig
import com.gushenge.core.beans.LiveRoomBean
import com.gushenge.core.beans.LiveRoomInfo

/** Live rooms and the live (IM) login. */
class LiveRepository private constructor() {
    /**
     * The whole page reply reaches cb, so callers read p and max_p from it.
     */
    fun loadRooms(page: Int, cb: (Codes<LiveRoomBean>?) -> Unit) = Http.page("live/rooms", "p" to page, fail = Http.orNull(cb), ok = cb)

    /** The logged-in user's IM id and signature. */
    fun loadLiveConfig(cb: (LiveConfig?) -> Unit) = Http.get("live/config", fail = Http.orNull(cb), ok = cb)

    /** Room [roomId] as the live screen shows it: its notice, streamer and game. */
    fun loadRoomInfo(roomId: String, cb: (LiveRoomInfo?) -> Unit) = Http.get("live/room", "room_id" to roomId, fail = Http.orNull(cb), ok = cb)

    companion object {
        // The only instance, since the constructor is private.
        val instance = LiveRepository()
    }
}
