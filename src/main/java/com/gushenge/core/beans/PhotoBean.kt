/*
 * Picture tile holder; url stays null for the add tile.
 */
package com.gushenge.core.beans

/**
 * A picture of a post being written; isAdd marks the add-picture tile.
 */
class PhotoBean {
    var isAdd: Boolean = false
    var url: String? = null
}
