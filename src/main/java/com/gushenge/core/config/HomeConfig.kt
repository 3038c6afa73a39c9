/*
 * Holds the home tabs as mutable JSON; the default lists four tabs, all shown, of types 1, 0, 5
 * and 2.
 */
package com.gushenge.core.config

/**
 * The home page's top tabs, a JSON array of IndexTop: type 0 find, 1 recommended, 5 group chat,
 * any other type a list of that type.
 */
object HomeConfig {
    var indexTopsJson: String? =
        """[{"name":"推荐","type":1,"status":true},{"name":"发现","type":0,"status":true},""" +
            """{"name":"群聊","type":5,"status":true},{"name":"新游","type":2,"status":true}]"""
}
