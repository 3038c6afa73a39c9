/*
 * Wraps the community and comment endpoints of Http: each method sends its arguments as named
 * parameters, and the parsed reply reaches the callback, often as the receiver of a lambda so the
 * caller reads its fields directly. Paged calls go through Http.page with the page number under
 * "p". Only getCommunityList passes a fail handler, so the other callbacks get no call from this
 * code on a failed request. getNewsList and getComments share comment/list and differ only in the
 * filter: the signed-in user's uid under to_uid, or the caller's key and id.
 */
package com.tellerel.core.pager.weal.community.viewmodel

import com.gushenge.core.base.viewmodel.BaseViewModel
import com.gushenge.core.beans.CommunityListBean
import com.gushenge.core.beans.CommunityPingLunBean
import com.gushenge.core.beans.FragCommunityBean
import com.gushenge.core.config.UserConfig
import com.gushenge.core.requests.Http

/**
 * The community's requests: communities and following, posts (mine, a community's, one), writing and
 * deleting a post, comments, replies and comment likes.
 */
class CommunityViewModel : BaseViewModel() {
    /** Page [page] of the communities, [type] 1 all, 2 followed, named like [keyword]; a failed request hands over code 0. */
    fun getCommunityList(page: Int, type: Int, keyword: String = "", cb: CommunityListBean.() -> Unit) =
        Http.page<CommunityListBean>("community/list", "p" to page, "type" to type, "keyword" to keyword,
            fail = { CommunityListBean().cb() }) { it.cb() }

    /** Follows the community, or stops following it. */
    fun follow(id: String, cb: () -> Unit) = Http.post<Any?>("community/follow", "id" to id) { cb() }

    /**
     * Page [page] of community/my_posts; the bean is the receiver of cb, as in getCommunityNews.
     */
    fun getMyNews(page: Int, cb: FragCommunityBean.() -> Unit) = Http.page<FragCommunityBean>("community/my_posts", "p" to page) { it.cb() }

    /** Page [page] of the posts of the community [id]. */
    fun getCommunityNews(id: String, page: Int, cb: FragCommunityBean.() -> Unit) =
        Http.page<FragCommunityBean>("community/posts", "id" to id, "p" to page) { it.cb() }

    /**
     * cb is passed as the ok handler itself, so it receives the parsed FragCommunityBean.Data of
     * the post [id].
     */
    fun getNewsDetail(id: String, cb: (FragCommunityBean.Data) -> Unit) = Http.get("community/detail", "id" to id, ok = cb)

    /** Writes a post in the community [communityId]; [images] are the pictures' addresses. */
    fun post(communityId: String, content: String, images: List<String>, cb: () -> Unit) =
        Http.post<Any?>("community/post", "community_id" to communityId, "content" to content, "image" to images.joinToString(",")) { cb() }

    /**
     * Posts [id] to community/delete; cb carries no result, only the signal that the call came
     * back through ok.
     */
    fun deleteNews(id: String, cb: () -> Unit) = Http.post<Any?>("community/delete", "id" to id) { cb() }

    /** Page [page] of the comments written to the signed-in user. */
    fun getNewsList(page: Int, cb: CommunityPingLunBean.() -> Unit) =
        Http.page<CommunityPingLunBean>("comment/list", "to_uid" to UserConfig.uid, "p" to page) { it.cb() }

    /** Page [page] of the comments on a post ([key] "post_id") or a feed post ([key] "dynamic_id"). */
    fun getComments(key: String, id: String, page: Int, cb: CommunityPingLunBean.() -> Unit) =
        Http.page<CommunityPingLunBean>("comment/list", key to id, "p" to page) { it.cb() }

    /** [type] "1" answers the comment [id], "2" comments on the post [id], "3" on the feed post [id]; [uid] is the one answered. */
    fun reply(type: String, content: String, id: String?, uid: String?, cb: () -> Unit) =
        Http.post<Any?>("comment/reply", "type" to type, "content" to content, "id" to id, "to_uid" to uid) { cb() }

    /** Likes the comment [id] ([type] 1), or takes the like back; cb gets 1 when it was done. */
    fun like(type: Int, id: String?, uid: String?, cb: (Int) -> Unit) =
        Http.post<Int>("comment/like", "type" to type, "id" to id, "to_uid" to uid, ok = cb)
}
