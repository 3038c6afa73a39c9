/*
 * Holder for a listing; price is kept as text, not a number.
 */
package com.gushenge.core.beans

/**
 * One account-trading listing.
 */
class Deal1 {
    var id: String = ""
    var title: String = ""
    var gname: String = ""
    var image: String = ""
    var price: String = ""
}
