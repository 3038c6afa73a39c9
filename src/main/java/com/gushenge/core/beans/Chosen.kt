/*
 * Response holders whose fields start as empty lists and as page 1 of 1.
 */
package com.gushenge.core.beans

/**
 * The featured page: banner slides and one page of games with its recommendations. Also the
 * answer for the games of one category.
 */
class Chosen {
    var slide: ArrayList<Slide> = arrayListOf()
    var game: ChosenGame = ChosenGame()
}

class ChosenGame {
    var p: Int = 1
    var max_p: Int = 1
    var list: ArrayList<Game> = arrayListOf()
    /**
     * The recommended games, kept apart from the page's list.
     */
    var tuijian: ArrayList<Game> = arrayListOf()
}
