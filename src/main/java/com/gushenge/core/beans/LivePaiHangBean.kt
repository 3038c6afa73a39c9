/*
 * Ranking row holder; num is kept as text.
 */
package com.gushenge.core.beans

/**
 * One row of a live room's ranking.
 */
class LivePaiHangBean {
    var uid: String = ""
    var pet_name: String = ""
    var face: String = ""
    var num: String = ""
}
