/*
 * Home page game holder; zhekou, video and image start null, while the text fields and the tag
 * list start empty.
 */
package com.gushenge.core.beans

/**
 * A game of the home page's recommended list.
 */
class Game1 {
    var id: String = ""
    var name: String = ""
    var icon: String = ""
    var point: String = ""
    var type: String = ""
    var size: String = ""
    var zhekou: String? = null
    var biaoqian: ArrayList<String> = arrayListOf()
    var video: String? = null
    var image: String? = null
}
