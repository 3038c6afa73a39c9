/*
 * Response holder for one game's gift packs; list starts null rather than empty.
 */
package com.gushenge.core.beans

/**
 * A game's VIP gift packs; Gift.status 0 claimable, 1 claimed, other values unavailable.
 */
class VipCentreBottomBean {
    var icon: String = ""
    var gname: String = ""
    var list: ArrayList<Gift>? = null

    class Gift {
        var id: String = ""
        var name: String = ""
        var content: String = ""
        /**
         * Compare with 0 and 1; any other value counts as unavailable.
         */
        var status: Int = 0
    }
}
