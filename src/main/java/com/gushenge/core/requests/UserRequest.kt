/*
 * Posts the login and unbind forms through Http and passes failures to the caller's own error path
 * instead of a toast.
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.UserInfo
import com.gushenge.core.listeners.DataCallback

/** Logging in, and unbinding the phone or e-mail with the code sent to it. */
object UserRequest {
    /** Logs in with an account (user name or phone) and password; ok gets the user with a new token. */
    fun login(account: String, password: String, fail: (String) -> Unit, ok: (UserInfo) -> Unit) =
        Http.post("user/login", "username" to account, "password" to password, fail = fail, ok = ok)

    fun unbindPhone(account: String, code: String, target: String, cb: DataCallback) = unbind("phone", account, code, target, cb)

    fun unbindEmail(account: String, code: String, target: String, cb: DataCallback) = unbind("email", account, code, target, cb)

    /**
     * Both unbind calls share one path, told apart by kind. An error message reaches cb.error, and
     * a success calls cb.success with no data.
     */
    private fun unbind(kind: String, account: String, code: String, target: String, cb: DataCallback) =
        Http.post<Any?>("user/unbind", "kind" to kind, "account" to account, "code" to code, "target" to target, fail = { cb.error(it) }) { cb.success() }
}
