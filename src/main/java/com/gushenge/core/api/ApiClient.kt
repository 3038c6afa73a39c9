/*
 * Thin wrappers that each send one request through Http and call back on success; the like and
 * follow calls discard the response body.
 */
package com.gushenge.core.api

import com.gushenge.core.beans.Danmaku
import com.gushenge.core.requests.Http

/** Video likes, follows and bullet comments. */
object ApiClient {
    /**
     * The only value; follow sends its lowercased name as the type parameter.
     */
    enum class FollowType { GUANZHU }

    /** Likes the video, or takes the like back. */
    fun toggleLike(id: String, cb: () -> Unit) = Http.post<Any?>("video/zan", "id" to id) { cb() }

    /** Follows (or unfollows) the author of video [id]. */
    fun follow(type: FollowType, id: String, cb: () -> Unit) = Http.post<Any?>("user/follow", "type" to type.name.lowercase(), "id" to id) { cb() }

    /**
     * The callback gets the list of Danmaku as its receiver.
     */
    fun loadDanmaku(id: String, cb: ArrayList<Danmaku>.() -> Unit) = Http.get("video/comments", "id" to id, ok = cb)
}
