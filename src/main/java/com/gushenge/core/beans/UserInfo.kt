/*
 * Holder for a user: id, name, optional face and token.
 */
package com.gushenge.core.beans

class UserInfo {
    var uid: String = ""
    var pet_name: String = ""
    var face: String? = null
    var token: String = ""
}
