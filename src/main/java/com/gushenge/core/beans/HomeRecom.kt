/*
 * Response holder whose three lists all start empty, never null.
 */
package com.gushenge.core.beans

/**
 * The home page's recommended tab: banner slides, shortcut entries and the recommended games.
 */
class HomeRecom {
    var slide: ArrayList<Slide> = arrayListOf()
    var nav: ArrayList<Nav> = arrayListOf()
    var list: ArrayList<Game1> = arrayListOf()
}
