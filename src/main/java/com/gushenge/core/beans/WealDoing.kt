/*
 * Holder for an activity row: id, title, time and picture.
 */
package com.gushenge.core.beans

/**
 * A welfare activity.
 */
class WealDoing {
    var id: String = ""
    var title: String = ""
    var time: String = ""
    var image: String = ""
}
