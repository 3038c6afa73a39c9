/*
 * Maps each call to one backend path through Http, and the callbacks run on the main thread.
 * Unless a fail is given, a failure only toasts and cb is never called.
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.Notice
import com.gushenge.core.beans.WealDoing
import com.gushenge.core.config.AppConfig

/** Unread messages, verification codes, token checks and activities. */
object MessageBadgeManager {
    /**
     * Returns the object itself, so MessageBadgeManager.instance.x and MessageBadgeManager.x reach
     * the same calls.
     */
    val instance get() = this

    /** Whether there are unread messages; a failed check (nobody signed in) answers false. */
    fun checkNewMessage(cb: (Boolean) -> Unit) = Http.get("message/unread", fail = { cb(false) }, ok = cb)

    /** The user's notices, newest first; listing them marks them read. */
    fun getNotices(cb: (ArrayList<Notice>) -> Unit) = Http.get("message/list", ok = cb)

    /** Sends a code to the bound phone; cb gets the phone. */
    fun sendPhoneCode(cb: String.() -> Unit) = Http.post("user/send_code", "kind" to "phone", ok = cb)

    /** Sends a code to the bound e-mail; cb gets the address. */
    fun sendEmailCode(cb: String.() -> Unit) = Http.post("user/send_code", "kind" to "email", ok = cb)

    /** Calls [cb] when [token] is a valid login; one the backend refuses is signed out (a failed connection keeps it). */
    fun checkToken(token: String?, cb: () -> Unit) = Http.get<Any?>("user/check_token", "token" to token,
        fail = { Http.toast(it); if (!it.startsWith(Http.NETWORK_ERROR)) AppConfig.setToken("") }) { cb() }

    /**
     * The activity list; on failure only a toast shows and cb is not called.
     */
    fun fetchDoings(cb: ArrayList<WealDoing>.() -> Unit) = Http.get("activity/list", ok = cb)
}
