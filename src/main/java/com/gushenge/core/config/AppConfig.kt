/*
 * Keeps the token in the core preferences, the live SDK id in memory only, and the community tabs
 * as fixed JSON.
 */
package com.gushenge.core.config

import com.gushenge.core.prefs

/**
 * App-wide configuration: the stored login token, the live chat's SDK app id (set by whoever
 * starts the chat SDK; live rooms need it) and the tabs of the community page.
 */
object AppConfig {
    val instance get() = this

    /**
     * 0 means unset, and the value resets with each process because it is never stored.
     */
    var liveSdkAppId: Int = 0

    fun hasLiveConfig(): Boolean = liveSdkAppId != 0

    /**
     * A missing or null stored value reads as an empty string.
     */
    fun getToken(): String = prefs().getString("token", "") ?: ""

    fun setToken(token: String) = prefs().edit().putString("token", token).apply()

    /** JSON array of IndexTop: type 1 posts, 2 live rooms, 3 videos. */
    fun getQuanZiTabsJson(): String? =
        """[{"name":"动态","type":1,"status":true},{"name":"直播","type":2,"status":true},{"name":"视频","type":3,"status":true}]"""
}
