/*
 * Feed post holder that a multi-type adapter can place by item type. It is Serializable, so it can
 * travel in a Bundle or Intent.
 */
package com.gushenge.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One post of the community feed; item type 0 in the mixed feed list.
 */
class DynamicBean : MultiItemEntity, Serializable {
    /**
     * Fixed at 0, so every post lands in the same view type.
     */
    override val itemType: Int
        get() = 0
    var id: String = ""
    var uid: String = ""
    var pet_name: String = ""
    var face: String = ""
    var head_frame: String = ""
    var color: String? = null
    var note: String? = null
    var content: String = ""
    var time: String = ""
    var pinglun: String = ""
    var zan: Int = 0
    /**
     * The liked flag is an int here, kept beside the zan count.
     */
    var is_zan: Int = 0
    var img: ArrayList<String> = arrayListOf()
    var video: String? = null
}
