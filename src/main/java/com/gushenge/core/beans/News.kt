/*
 * Holder for a news row: id, title, picture and time.
 */
package com.gushenge.core.beans

class News {
    var id: String = ""
    var title: String = ""
    var image: String = ""
    var time: String = ""
}
