/*
 * Holder for a reservable game; its time is kept as text.
 */
package com.gushenge.core.beans

/**
 * A game open for reservation and its launch time.
 */
class GameYuYue {
    var gid: String = ""
    var name: String = ""
    var icon: String = ""
    var time: String = ""
}
