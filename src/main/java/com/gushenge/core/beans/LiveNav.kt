package com.gushenge.core.beans

/**
 * An entry of the live-room manager grid; id is its icon's drawable.
 */
class LiveNav(var id: Int, var name: String = "", var type: Int = 0)
