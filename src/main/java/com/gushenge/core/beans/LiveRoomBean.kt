package com.gushenge.core.beans

/**
 * A live room of the room list; status "1" means on air.
 */
class LiveRoomBean(
    var room_id: String? = null,
    var image: String? = null,
    var title: String? = null,
    var nickname: String? = null,
    var status: String? = null
)
