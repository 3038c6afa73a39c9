/*
 * Slide holder; gid and biaoqian start null, so a slide may have no game or no tags.
 */
package com.gushenge.core.beans

/**
 * A banner slide pointing at a game.
 */
class Slide {
    var gid: String? = null
    var image: String = ""
    var icon: String = ""
    var game_name: String = ""
    var point: String = ""
    var biaoqian: ArrayList<String>? = null
}
