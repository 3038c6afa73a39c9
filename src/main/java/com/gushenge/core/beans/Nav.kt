package com.gushenge.core.beans

/**
 * A navigation entry; with a gid it opens that game.
 */
class Nav {
    var name: String = ""
    var icon: String = ""
    var gid: String? = null
}
