/*
 * Navigation entry holder; gid starts null, which picks the screen path.
 */
package com.gushenge.core.beans

/**
 * A navigation entry; with a gid it opens that game, without one the BaseFragmentActivity screen
 * of its type.
 */
class Nav {
    var name: String = ""
    var icon: String = ""
    var gid: String? = null
    var type: Int = 0
}
