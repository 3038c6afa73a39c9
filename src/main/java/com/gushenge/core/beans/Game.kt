/*
 * Holder for a game row with its rating, category, size, discount, tags and an optional video.
 */
package com.gushenge.core.beans

/**
 * A game in the game lists.
 */
class Game {
    /**
     * Nullable, unlike name and icon, which start empty.
     */
    var gid: String? = null
    var gameId: String? = null
    var name: String = ""
    var icon: String = ""
    var point: String = ""
    var fenlei: String = ""
    var size: String = ""
    var zhekou: String = ""
    var biaoqian: ArrayList<String> = arrayListOf()
    var video_url: String? = null
    var video_img: String? = null
    var desc: String = ""
}
