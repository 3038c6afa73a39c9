/*
 * Recipient holder built in code; check starts false.
 */
package com.gushenge.core.beans

/**
 * A gift recipient in a live room; check marks it chosen.
 */
class GiftUserInfo(var userId: String?, var face: String?, var name: String?) {
    var check: Boolean = false
}
