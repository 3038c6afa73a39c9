/*
 * Mutable holder for one chat message; type takes the companion codes, and content may begin with
 * PLAYWITH_PREFIX, which the chat adapter checks.
 */
package com.tellerel.core.pager.weal.live.bean

class LiveChatMessage {
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_GIFT = 1
        const val TYPE_ENTER = 2
        const val PLAYWITH_PREFIX = "playwith#"

        const val TYPE_HIGHLIGHT = 7
    }

    var userId: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var content: String? = null
    var type: Int = 0
    var extra: String? = null
}
