/*
 * Holder for the live chat sign-in pair; both fields start empty.
 */
package com.gushenge.core.beans

/**
 * The live-chat credentials: user id and its signature.
 */
class LiveConfig {
    var live_uid: String = ""
    var live_sign: String = ""
}
