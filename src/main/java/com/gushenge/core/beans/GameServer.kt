/*
 * Holder for one server opening, with its time kept as text.
 */
package com.gushenge.core.beans

/**
 * A server opening: the game, the server's name and its opening time.
 */
class GameServer {
    var gid: String = ""
    var name: String = ""
    var icon: String = ""
    var server: String = ""
    var time: String = ""
}
