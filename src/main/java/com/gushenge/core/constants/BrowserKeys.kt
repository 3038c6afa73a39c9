/*
 * The aliases collapse to two key strings, so a page written with one name is read with any other.
 */
package com.gushenge.core.constants

/**
 * Extra keys of the pages BrowserActivity and BaseFragmentActivity open. The title of a page goes
 * under one key whichever name a caller uses (NAME, name, title, titleKey()), its address under
 * another (URL, url, urlKey()).
 */
object BrowserKeys {
    const val URL = "url"
    const val NAME = "title"
    const val url = URL
    const val title = NAME
    const val name = NAME

    val instance get() = this

    fun titleKey() = title
    fun urlKey() = url
    /**
     * The id and type keys have no constants, only these functions.
     */
    fun idKey() = "id"
    fun typeKey() = "type"
}
