/*
 * Generic page holder; a fresh instance reads as page 1 of 1 with no rows.
 */
package com.gushenge.core.beans

/**
 * One page of a paged list from the backend: data is the page's rows, p the page number and max_p
 * the last page.
 */
class Codes<T> {
    var data: ArrayList<T> = arrayListOf()
    var p: Int = 1
    var max_p: Int = 1
}
