/*
 * Feed requests whose list callbacks take nullable results, with failures handed to
 * Http.orNull(cb); the like call ignores the response body.
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.Codes
import com.gushenge.core.beans.DynamicBean
import com.gushenge.core.beans.DynamicGameBean
import com.gushenge.core.beans.QunBean

/** The community feed. */
object DynamicRequest {
    /**
     * A page of feed posts.
     */
    fun getDynamicList(page: Int, cb: (Codes<DynamicBean>?) -> Unit) = Http.page("dynamic/list", "p" to page, fail = Http.orNull(cb), ok = cb)

    /**
     * Games shown among the feed posts.
     */
    fun getDynamicGames(cb: (ArrayList<DynamicGameBean>?) -> Unit) = Http.get("dynamic/games", fail = Http.orNull(cb), ok = cb)

    /**
     * Groups shown above the feed.
     */
    fun getQunList(cb: (ArrayList<QunBean>?) -> Unit) = Http.get("qun/list", fail = Http.orNull(cb), ok = cb)

    /** Likes the post, or takes the like back. */
    fun zan(id: String, cb: () -> Unit) = Http.post<Any?>("dynamic/zan", "id" to id) { cb() }
}
