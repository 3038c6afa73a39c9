/*
 * Task holder; a new instance has status 0 and empty text fields.
 */
package com.gushenge.core.beans

/**
 * A play-to-earn task; status 0 open for sign-up, 1 in progress, 2 reward claimable, 3 claimed.
 */
class GameTaskBean {
    var id: String = ""
    var name: String = ""
    var icon: String = ""
    var content: String = ""
    var jiangli: String = ""
    var status: Int = 0
}
