/*
 * Process-wide mutable state; the default is an empty JSON array.
 */
package com.gushenge.core.global

/**
 * Data shared between a dialog and its pages: the gift chosen on each tab of the gift dialog, as a
 * JSON array of RoomGift.
 */
object GlobalData {
    var selectedGifts: String = "[]"
}
