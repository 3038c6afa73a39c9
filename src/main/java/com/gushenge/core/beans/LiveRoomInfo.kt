/*
 * Serializable holder for a live room, so it can be passed between screens; every field starts
 * null.
 */
package com.gushenge.core.beans

import java.io.Serializable

/**
 * The room a live screen shows: its group id, notice text, streamer and game.
 */
class LiveRoomInfo : Serializable {
    var room_id: String? = null
    var text: String? = null
    var game: DynamicGameBean? = null
    var live_uid: String? = null
    var face: String? = null
    var pet_name: String? = null
}
