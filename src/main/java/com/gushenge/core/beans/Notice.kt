/*
 * Message holder; read starts as "0".
 */
package com.gushenge.core.beans

/**
 * A message of the message centre; read is "1" once it was listed.
 */
class Notice {
    var id: String = ""
    var title: String = ""
    var read: String = "0"
}
