/*
 * Tab holder that is Serializable, so tabs can travel in a Bundle.
 */
package com.gushenge.core.beans

import java.io.Serializable

/**
 * A configured top tab; only tabs with status true are shown, type picks the page.
 */
class IndexTop : Serializable {
    var name: String = ""
    var type: Int = 0
    var status: Boolean = false
}
