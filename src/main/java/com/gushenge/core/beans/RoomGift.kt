/*
 * Holders for the live room gift dialog: the gifts, the dialog's tabs and the user's balance.
 */
package com.gushenge.core.beans

/**
 * A gift of a live room; id 0 means none chosen. img_type "0" shows icon, otherwise the animation img
 * for time seconds.
 */
class RoomGift {
    var id: Int = 0
    var name: String = ""
    var price: Int = 0
    var img_type: String? = null
    var icon: String? = null
    var img: String? = null
    /**
     * Read only for an animated gift.
     */
    var time: Int = 0
    /**
     * Starts at 1, so a gift counts once unless raised.
     */
    var num: Int = 1
}

/**
 * One tab of the gift dialog: its title, the type sent with a gift and its gifts.
 */
class GiftTab {
    var title: String = ""
    var type: Int = 0
    var list: ArrayList<RoomGift> = arrayListOf()
}

/**
 * The diamond balance and the recharge page.
 */
class Balance {
    var coin: Int = 0
    var url: String = ""
}
