/*
 * Group chat holder; url stays null until set, and join starts at 0.
 */
package com.gushenge.core.beans

/**
 * A group chat; join 1 means joined, and url is the chat page once joined.
 */
class GroupChatItem {
    var id: String = ""
    var name: String = ""
    var icon: String = ""
    var content: String = ""
    var join: Int = 0
    var url: String? = null
}
