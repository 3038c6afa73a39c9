package com.gushenge.core.requests

import com.gushenge.core.listeners.DataCallback

/** Unbinding the phone or e-mail with the code sent to it. */
object UserRequest {
    fun unbindPhone(account: String, code: String, target: String, cb: DataCallback) = unbind("phone", account, code, target, cb)

    fun unbindEmail(account: String, code: String, target: String, cb: DataCallback) = unbind("email", account, code, target, cb)

    private fun unbind(kind: String, account: String, code: String, target: String, cb: DataCallback) =
        Http.post<Any?>("user/unbind", "kind" to kind, "account" to account, "code" to code, "target" to target, fail = { cb.error(it) }) { cb.success() }
}
