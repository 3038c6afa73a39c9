/*
 * Group holder with a name, icon and page, all empty by default.
 */
package com.gushenge.core.beans

/**
 * A group shown above the community feed; url is its page.
 */
class QunBean {
    var name: String = ""
    var icon: String = ""
    var url: String = ""
}
