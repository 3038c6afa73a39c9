package com.gushenge.core.beans

/**
 * A category or filter entry; color and bgcolor are set by the list that shows it.
 */
class Sort(
    var id: Int = 0,
    var name: String = "",
    var title: String = "",
    var isSelect: Boolean = false,
    var color: Int = 0,
    var bgcolor: Int = 0
)
