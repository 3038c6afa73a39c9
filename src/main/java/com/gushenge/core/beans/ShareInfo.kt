/*
 * Holder of two title-and-value pairs, all starting empty.
 */
package com.gushenge.core.beans

class ShareInfo {
    var pay_title: String = ""
    var pay: String = ""
    var jiangjin_title: String = ""
    var jiangjin: String = ""
}
