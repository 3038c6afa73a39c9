/*
 * Response holder for a page of communities, each row carrying a follow flag.
 */
package com.gushenge.core.beans

/**
 * One page of communities; code 1 means the request succeeded.
 */
class CommunityListBean {
    var code: Int = 0
    var maxP: Int = 1
    var data: ArrayList<Data> = arrayListOf()

    class Data {
        var id: String = ""
        var name: String = ""
        var icon: String = ""
        // Whether the user follows this community.
        var isGuanzhu: Boolean = false
    }
}
