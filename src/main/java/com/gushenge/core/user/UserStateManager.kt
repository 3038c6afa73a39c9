package com.gushenge.core.user

import com.gushenge.core.beans.UserInfo
import com.gushenge.core.listeners.DataCallback
import com.gushenge.core.requests.Http

/** The logged-in user's profile. */
object UserStateManager {
    /** success(UserInfo), or error when nobody is logged in or the request fails. */
    fun getUserInfo(cb: DataCallback) = Http.get<UserInfo>("user/info", fail = { cb.error(it) }) { cb.success(it) }
}
