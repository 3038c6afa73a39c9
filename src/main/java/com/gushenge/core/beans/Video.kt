/*
 * Serializable video holder, so it can be handed between screens.
 */
package com.gushenge.core.beans

import java.io.Serializable

/**
 * A short video with its game, likes and author follow state.
 */
class Video : Serializable {
    var id: String = ""
    var gid: String? = null
    var name: String = ""
    var icon: String = ""
    var image: String = ""
    var url: String = ""
    var summary: String = ""
    var fenxiang: String = ""
    var biaoqian: ArrayList<String>? = null
    var zan: Int = 0
    /**
     * is_zan and is_guanzhu are Booleans here, unlike DynamicBean's int is_zan.
     */
    var is_zan: Boolean = false
    var is_guanzhu: Boolean = false
}
