/*
 * Each function sends one backend request through Http and hands the decoded result to its
 * callback, with parameters given as name-value pairs. Queries use Http.get or Http.page, and
 * actions use Http.post. Calls whose callback takes a nullable result also send failures through
 * Http.orNull(cb).
 */
package com.gushenge.core.requests

import com.gushenge.core.beans.Chosen
import com.gushenge.core.beans.Codes
import com.gushenge.core.beans.Deal1
import com.gushenge.core.beans.Game
import com.gushenge.core.beans.Game1
import com.gushenge.core.beans.GameServer
import com.gushenge.core.beans.GameTaskBean
import com.gushenge.core.beans.GameYuYue
import com.gushenge.core.beans.GroupChatItem
import com.gushenge.core.beans.HomeRecom
import com.gushenge.core.beans.Sort

/** Games, sorts, account deals, group chats and play-to-earn tasks. */
object ChosenApi {
    /**
     * Returns the object itself, so callers may write either ChosenApi.api.x or ChosenApi.x.
     */
    val api get() = this

    /** Banner slides and page [page] of the games, of sort [id] (0 = all). */
    fun getChosen(page: Int, id: Int = 0, cb: Chosen.() -> Unit) = Http.get("game/chosen", "p" to page, "id" to id, ok = cb)

    /** Page [page] of the games whose name holds [keyword]. */
    fun searchGames(keyword: String, page: Int, cb: Codes<Game>.() -> Unit) = Http.page("game/search", "keyword" to keyword, "p" to page, ok = cb)

    /** The home page's recommended tab: banner slides, shortcuts and the recommended games. */
    fun getHomeRecom(cb: HomeRecom.() -> Unit) = Http.get("home/recom", ok = cb)

    /** Page [page] of the games of a home tab of [type]. */
    fun getHomeGames(type: Int, page: Int, cb: Codes<Game1>.() -> Unit) = Http.page("home/games", "type" to type, "p" to page, ok = cb)

    /**
     * Sort list of type 1; getGroupChatSorts asks the same endpoint with type 3, and EventRegistry
     * uses type 2 for the rank sorts.
     */
    fun getSortList(cb: (ArrayList<Sort>) -> Unit) = Http.get("game/sorts", "type" to 1, ok = cb)

    /**
     * Same Chosen shape as getChosen but for one category's games; sortId is sent as id.
     */
    fun getSortGames(page: Int, sortId: Int, cb: Chosen.() -> Unit) = Http.get("game/sort_games", "p" to page, "id" to sortId, ok = cb)

    /** The games of rank list [sortId] in rank order, by [type] (0 hot, 1 new). */
    fun getRankGames(type: Int, sortId: Int, cb: (ArrayList<Game>) -> Unit) = Http.get("game/rank", "type" to type, "id" to sortId, ok = cb)

    /** The games open for reservation, with their launch times. */
    fun getYuYueGames(cb: (ArrayList<GameYuYue>) -> Unit) = Http.get("game/yuyue", ok = cb)

    /** The coming server openings. */
    fun getServers(cb: (ArrayList<GameServer>) -> Unit) = Http.get("game/servers", ok = cb)

    /** One game with its description. */
    fun getGameDetail(id: String, cb: Game.() -> Unit) = Http.get("game/detail", "id" to id, ok = cb)

    /** Account deals of [type] and [status] (0 = all), price between [minPrice] and [maxPrice] ("" = no bound), order 0 newest, 1 price down, 2 price up. */
    fun dealList(type: Int, status: Int, page: Int, minPrice: String, maxPrice: String, keyword: String, sortType: Int, cb: (Codes<Deal1>?) -> Unit) =
        Http.page("deal/list", "type" to type, "status" to status, "p" to page, "min" to minPrice, "max" to maxPrice,
            "keyword" to keyword, "order" to sortType, fail = Http.orNull(cb), ok = cb)

    /** Joins a group chat; [cb] gets the chat's url. */
    fun joinGroup(id: String, cb: String.() -> Unit) = Http.post("group/join", "id" to id, ok = cb)

    /** Page [page] of the group chats of sort [type] (0 = all): cb(list, p, max_p, recommended). */
    fun getGroupChat(type: Int, page: Int, cb: (ArrayList<GroupChatItem>, Int, Int, ArrayList<GroupChatItem>) -> Unit) =
        Http.page<GroupChats>("group/list", "type" to type, "p" to page) { cb(it.data, it.p, it.max_p, it.tuijian) }

    /**
     * Same endpoint as getSortList but with type 3.
     */
    fun getGroupChatSorts(cb: (ArrayList<Sort>) -> Unit) = Http.get("game/sorts", "type" to 3, ok = cb)

    /**
     * A page of tasks; cb takes a nullable page, and failures go to Http.orNull(cb).
     */
    fun gameTaskList(page: Int, cb: (Codes<GameTaskBean>?) -> Unit) = Http.page("task/list", "p" to page, fail = Http.orNull(cb), ok = cb)

    /**
     * Signs up for task id; the response body is discarded, and cb runs from the success lambda
     * with no data.
     */
    fun gameTaskSignUp(id: String, cb: () -> Unit) = Http.post<Any?>("task/signup", "id" to id) { cb() }

    /**
     * Claims the reward of task id in the same way as gameTaskSignUp.
     */
    fun gameTaskReward(id: String, cb: () -> Unit) = Http.post<Any?>("task/reward", "id" to id) { cb() }

    /**
     * Decoding target of getGroupChat, whose lambda spreads these four fields into cb's arguments;
     * tuijian holds the recommended chats.
     */
    class GroupChats(val data: ArrayList<GroupChatItem>, val p: Int, val max_p: Int, val tuijian: ArrayList<GroupChatItem>)
}
