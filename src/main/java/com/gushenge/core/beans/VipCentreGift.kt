/*
 * Decoration holder; name and color start null, and the image fields start empty.
 */
package com.gushenge.core.beans

/**
 * A VIP decoration (avatar frame or medal); is_peidai 1 means worn.
 */
class VipCentreGift {
    var id: String = ""
    var name: String? = null
    var title: String = ""
    var is_peidai: Int = 0
    var frame_img: String = ""
    var medal_img: String = ""
    var color: String? = null
    var pet_name: String = ""
}
