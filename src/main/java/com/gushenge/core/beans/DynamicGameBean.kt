/*
 * Game holder for the mixed feed; unlike DynamicBean, its item type is writable.
 */
package com.gushenge.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A game shown inside the community feed (item type 1) or on a live room.
 */
class DynamicGameBean : MultiItemEntity, Serializable {
    /**
     * Starts at 0, the post type, so it shares the post's view type unless set.
     */
    override var itemType: Int = 0
    var id: String = ""
    var name: String = ""
    var icon: String = ""
    var point: String = ""
    var type: String = ""
    var size: String = ""
    var tuijianzhishu: String = ""
}
