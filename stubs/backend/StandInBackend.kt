// Stands in for the app's backend server, which can't be had: a small HTTP server inside the test's (or the
// start command's) own process, on the JDK's com.sun.net.httpserver and Gson. It loads stubs/backend/seed.json
// (relative to the project root) and answers the paths com.gushenge.core's requests call, doing the work for
// real on its store: lists filter and page (p, max_p), actions change the stored records, logins issue tokens.
// Payment paths only answer a payment page; nothing here ever marks an order or a card paid.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID

class StandInBackend private constructor(val store: JsonObject) {
    private lateinit var server: HttpServer
    private val gson = Gson()

    /** Base URL ending with "/", e.g. "http://127.0.0.1:41234/". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    /** The live records of a collection ("games", "tasks", "users" ...): changes show in later replies. */
    fun records(collection: String): List<JsonObject> =
        store.getAsJsonArray(collection)?.map { it.asJsonObject } ?: emptyList()

    /** The record of [collection] with this id, at the top or nested in one of its records' lists. */
    fun find(collection: String, id: Any?): JsonObject? = store.getAsJsonArray(collection)?.let { findIn(it, "$id") }

    private fun findIn(e: JsonElement, id: String): JsonObject? = when {
        e.isJsonArray -> e.asJsonArray.firstNotNullOfOrNull { findIn(it, id) }
        e.isJsonObject -> e.asJsonObject.takeIf { it.str("id") == id }
            ?: e.asJsonObject.entrySet().firstNotNullOfOrNull { findIn(it.value, id) }
        else -> null
    }

    private class Fail(msg: String) : Exception(msg)
    private class Paged(val body: JsonObject)
    private class Html(val text: String)

    private inner class Call(val params: Map<String, String>) {
        operator fun get(name: String) = params[name] ?: ""
        fun int(name: String) = params[name]?.toIntOrNull() ?: 0
        val user: JsonObject? = records("users").firstOrNull { it.str("token").isNotEmpty() && it.str("token") == get("token") }
        val me: JsonObject get() = user ?: throw Fail("请先登录")
        fun record(collection: String) = find(collection, get("id")) ?: throw Fail("没有找到")
    }

    /** Records of [collection] whose field equals each given param (param to field); a blank or "0" param
     *  filters nothing; "keyword" searches [kw]. */
    private fun Call.rows(collection: String, vararg eq: Pair<String, String>, kw: String? = null) =
        records(collection).filter { r ->
            eq.all { (param, field) -> get(param).let { it == "" || it == "0" || r.str(field) == it } } &&
                (kw == null || r.str(kw).contains(get("keyword")))
        }

    /** Page p (from 1) of [rows], [size] a page, with p, max_p (and maxP, as some beans name it) and data. */
    private fun Call.page(rows: List<JsonElement>, size: Int = 10): Paged {
        val p = maxOf(1, int("p"))
        val max = maxOf(1, (rows.size + size - 1) / size)
        return Paged(JsonObject().apply {
            addProperty("p", p); addProperty("max_p", max); addProperty("maxP", max)
            add("data", JsonArray().apply { rows.drop((p - 1) * size).take(size).forEach { add(it) } })
        })
    }

    /** Flips a flag (true/false or 1/0, keeping its kind) and moves its count (number or text) along. */
    private fun toggle(r: JsonObject, flag: String, count: String? = null): Boolean {
        val old = r.get(flag)?.asJsonPrimitive
        val on = old != null && if (old.isBoolean) old.asBoolean else old.asString == "1"
        if (old != null && old.isBoolean) r.addProperty(flag, !on) else r.addProperty(flag, if (on) 0 else 1)
        if (count != null) {
            val n = r.str(count).toIntOrNull() ?: 0
            val next = if (on) n - 1 else n + 1
            if (r.get(count)?.asJsonPrimitive?.isString == true) r.addProperty(count, "$next") else r.addProperty(count, next)
        }
        return !on
    }

    private fun JsonObject.put(key: String, value: Any?) = add(key, gson.toJsonTree(value))

    private fun obj(vararg fields: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*fields)).asJsonObject

    private fun add(collection: String, r: JsonObject): JsonObject {
        r.addProperty("id", "${(records(collection).maxOfOrNull { it.str("id").toIntOrNull() ?: 0 } ?: 0) + 1}")
        store.getAsJsonArray(collection).add(r)
        return r
    }

    private fun shown(user: JsonObject) = user.deepCopy().apply { remove("password"); remove("code") }

    private fun sign(vararg parts: String) = MessageDigest.getInstance("SHA-256")
        .digest((parts.joinToString("|") + "|stand-in").toByteArray()).joinToString("") { "%02x".format(it) }

    /** A game as the home lists show it: its video and cover under the names those rows read. */
    private fun game1(r: JsonObject) = r.deepCopy().apply { addProperty("video", r.str("video_url")); addProperty("image", r.str("video_img")) }

    private fun Call.games() = rows("games", "id" to "sort_id")

    /** The chosen page (banner slides, one page of games, recommendations); [id] narrows the games to a sort. */
    private fun Call.chosen() = JsonObject().apply {
        add("slide", store.get("slides"))
        add("game", page(games()).body.apply {
            add("list", remove("data"))
            add("tuijian", JsonArray().apply { records("games").filter { it.str("tuijian") == "1" }.take(3).forEach { add(it) } })
        })
    }

    private fun Call.deals(): List<JsonObject> {
        val min = get("min").toDoubleOrNull() ?: 0.0
        val max = get("max").toDoubleOrNull() ?: Double.MAX_VALUE
        val rows = rows("deals", "type" to "type", "status" to "status", kw = "title").filter { it.num("price") in min..max }
        return when (int("order")) {
            1 -> rows.sortedByDescending { it.num("price") }
            2 -> rows.sortedBy { it.num("price") }
            else -> rows.sortedByDescending { it.str("time") }
        }
    }

    private fun Call.moneyCard(): JsonObject = records("moneycards").firstOrNull { it.str("uid") == me.str("uid") }
        ?: records("moneycards").first { it.str("uid") == "" }.deepCopy().also {
            it.addProperty("uid", me.str("uid")); store.getAsJsonArray("moneycards").add(it)
        }

    private fun Call.sendGift(): Any? {
        val gift = find("gift_tabs", get("gift_id")) ?: throw Fail("没有这个礼物")
        val cost = gift.num("price") * maxOf(1, int("num"))
        if (me.num("coin") < cost) throw Fail("钻石不足，请充值")
        me.addProperty("coin", (me.num("coin") - cost).toLong())
        listOf("1" to me.str("uid"), "2" to get("to_uid")).forEach { (type, uid) ->
            val row = records("live_ranks").firstOrNull { it.str("room_id") == get("room_id") && it.str("type") == type && it.str("uid") == uid }
                ?: records("users").firstOrNull { it.str("uid") == uid }.let { who ->
                    add("live_ranks", obj("room_id" to get("room_id"), "type" to type, "uid" to uid, "num" to 0,
                        "pet_name" to (who?.str("pet_name") ?: uid), "face" to (who?.str("face") ?: "")))
                }
            row.addProperty("num", (row.num("num") + cost).toLong())
        }
        add("gift_log", obj("uid" to me.str("uid"), "to_uid" to get("to_uid"), "room_id" to get("room_id"),
            "gift_id" to get("gift_id"), "type" to get("type"), "num" to int("num")))
        return me.get("coin")
    }

    private fun Call.sendCode(): String {
        val target = me.str(get("kind"))
        if (target.isEmpty()) throw Fail("没有绑定")
        me.addProperty("code", "%06d".format((0..999999).random()))
        return target
    }

    private fun Call.unbind(): Any? {
        val kind = get("kind")
        if (me.str("code").isEmpty() || me.str("code") != get("code") || me.str(kind) != get("target")) throw Fail("验证码错误")
        me.addProperty(kind, ""); me.remove("code")
        return null
    }

    private fun Call.wear(): Any? {
        val item = record("decorations")
        if (item.str("is_peidai") != "0" && item.str("is_peidai") != "1") throw Fail("尚未解锁")
        val on = item.str("is_peidai") == "1"
        records("decorations").filter { it.str("type") == item.str("type") }.forEach { it.addProperty("is_peidai", 0) }
        item.addProperty("is_peidai", if (on) 0 else 1)
        return null
    }

    private fun page(html: String) = Html("<html><head><meta charset=\"utf-8\"></head><body>$html</body></html>")

    private val routes: Map<String, Call.() -> Any?> = mapOf(
        // games and sorts (sort type 1 game sorts, 2 rank sorts, 3 group-chat sorts); ranks by rank sort and type (0 hot, 1 new)
        "game/chosen" to { chosen() },
        "game/sort_games" to { chosen() },
        "game/sorts" to { rows("sorts", "type" to "type") },
        "game/search" to { page(rows("games", kw = "name")) },
        // the home page's tabs: recommended (slides, shortcuts, recommended games) and the others' games, newest first
        "home/recom" to { obj("slide" to store.get("slides"), "nav" to store.get("navs"), "list" to records("games").filter { it.str("tuijian") == "1" }.map { game1(it) }) },
        "home/games" to { page(records("games").reversed().map { game1(it) }) },
        "game/rank" to {
            val rank = records("ranks").firstOrNull { it.str("sort_id") == get("id") && it.str("type") == get("type") } ?: throw Fail("没有找到")
            rank.getAsJsonArray("gids").map { find("games", it.asString) }
        },
        "game/yuyue" to { records("yuyue") },
        "game/servers" to { records("servers") },
        "game/detail" to { record("games") },
        "dynamic/games" to { records("games").filter { it.str("tuijian") == "1" } },
        "deal/list" to { page(deals()) },
        // group chats
        "group/list" to { page(rows("group_chats", "type" to "type")).apply { body.add("tuijian", JsonArray().apply { records("group_chats").filter { it.str("tuijian") == "1" }.forEach { add(it) } }) } },
        "group/join" to { record("group_chats").apply { me; addProperty("join", 1); addProperty("url", "${url}group/page?id=${str("id")}") }.str("url") },
        "group/page" to { page("<h1>${record("group_chats").str("name")}</h1>") },
        // play-to-earn tasks: 0 signed up -> 1 playing -> (played) 2 -> reward -> 3
        "task/list" to { page(records("tasks")) },
        "task/signup" to { record("tasks").apply { me; if (str("status") == "0") addProperty("status", 1) }; null },
        "task/reward" to {
            val task = record("tasks")
            if (task.str("status") != "2") throw Fail("任务未完成")
            task.addProperty("status", 3); me.addProperty("coin", (me.num("coin") + task.num("reward")).toLong()); null
        },
        // VIP coupons, gifts and decorations (frames type 1, medals type 4 ...)
        "coupon/list" to { page(rows("vip_coupons", kw = "gname")) },
        "coupon/receive" to { record("vip_coupons").apply { me; if (str("status") != "0") throw Fail("已领取"); addProperty("status", 1) }; "" },
        "vip/gifts" to { page(rows("vip_gifts", kw = "gname")) },
        "vip/gift/receive" to {
            val gift = record("vip_gifts").also { me }
            if (gift.str("status") == "0") { gift.addProperty("status", 1); gift.addProperty("code", UUID.randomUUID().toString().take(12).uppercase()) }
            if (gift.str("status") != "1") throw Fail("不能领取") else gift.str("code")
        },
        "vip/decorations" to { rows("decorations", "type" to "type") },
        "vip/wear" to { me; wear() },
        // community feed, circles, posts and replies
        "dynamic/list" to { page(records("dynamics").reversed()) },
        "dynamic/zan" to { me; toggle(record("dynamics"), "is_zan", "zan") },
        "qun/list" to { records("quns") },
        "community/list" to { page(rows("communities", kw = "name").filter { int("type") != 2 || it.str("isGuanzhu") == "true" }) },
        "community/follow" to { me; toggle(record("communities"), "isGuanzhu") },
        "community/my_posts" to { page(records("posts").filter { it.str("uid") == me.str("uid") }.reversed()) },
        "community/post" to {
            add("posts", obj("uid" to me.str("uid"), "fabu" to me.str("pet_name"), "face" to me.str("face"), "title" to get("title"),
                "content" to get("content"), "biaoqian" to get("biaoqian"), "video" to get("video"), "image" to get("image").split(",").filter { it.isNotEmpty() },
                "time" to java.time.LocalDateTime.now().toString().take(16).replace('T', ' '), "look" to "0", "good" to "0", "isGood" to false,
                "pinglun" to "0", "isPinglun" to false, "del" to true, "isBest" to "0", "isJiajing" to "0", "jiajingImg" to ""))
        },
        "community/delete" to { val post = record("posts"); if (post.str("uid") != me.str("uid")) throw Fail("不能删除"); store.getAsJsonArray("posts").remove(post); null },
        "comment/list" to { page(rows("comments", "post_id" to "post_id", "to_uid" to "to_uid").reversed()) },
        "comment/reply" to {
            add("comments", obj("post_id" to get("id"), "to_uid" to get("to_uid"), "content" to get("content"), "uid" to me.str("uid"),
                "petName" to me.str("pet_name"), "face" to me.str("face"), "good" to "0", "isGood" to false, "isBest" to "0", "isJiajing" to "0"))
        },
        "comment/like" to { me; toggle(record("comments"), "isGood", "good"); 1 },
        // live rooms, gifts and ranks
        "live/rooms" to { page(records("live_rooms")) },
        "live/config" to { mapOf("live_uid" to me.str("uid"), "live_sign" to sign(me.str("uid"), me.str("token"))) },
        "live/rank_config" to { store.get("rank_config") },
        "live/rank" to { page(rows("live_ranks", "room_id" to "room_id", "type" to "type").sortedByDescending { it.num("num") }, 50) },
        "live/gifts" to { store.get("gift_tabs") },
        "live/send_gift" to { sendGift() },
        // videos (type 1: the ones liked)
        "video/list" to { page(records("videos").filter { int("type") != 1 || it.str("is_zan") == "true" }) },
        "video/zan" to { me; toggle(record("videos"), "is_zan", "zan") },
        "user/follow" to { val author = record("videos").str("author_id"); me; records("videos").filter { it.str("author_id") == author }.map { toggle(it, "is_guanzhu") }.first() },
        "video/comments" to { rows("video_comments", "id" to "video_id") },
        // news and activities
        "news/list" to { page(rows("news", "class_id" to "class_id")) },
        "news/detail" to { record("news").let { page("<h1>${it.str("title")}</h1><p>${it.str("content")}</p>") } },
        "activity/list" to { records("activities") },
        "huodong/detail" to { record("activities").let { page("<h1>${it.str("title")}</h1><p>${it.str("time")}</p>") } },
        // savings card: buying only opens a payment page; claims need a card
        "moneycard/info" to { moneyCard() },
        "moneycard/buy" to {
            val order = add("orders", obj("uid" to me.str("uid"), "type" to get("type"), "pay_type" to get("pay_type"), "paid" to false))
            mapOf("url" to "${url}pay/page?id=${order.str("id")}")
        },
        "moneycard/receive" to {
            val card = moneyCard()
            if (card.str("isBuy") == "0") throw Fail("请先开通省钱卡")
            val coupon = findIn(card, get("id")) ?: throw Fail("没有找到")
            if (coupon.str("isLq") == "1") throw Fail("已领取")
            coupon.addProperty("isLq", 1); null
        },
        "pay/page" to { record("orders").let { page("<h1>支付</h1><p>订单 ${it.str("id")} 等待支付</p>") } },
        "pay/recharge" to { me; page("<h1>钻石充值</h1><p>${me.str("pet_name")} 当前钻石 ${me.str("coin")}</p>") },
        // users
        "user/login" to {
            val user = records("users").firstOrNull { (it.str("username") == get("username") || it.str("phone") == get("username")) && it.str("password") == get("password") }
                ?: throw Fail("账号或密码错误")
            user.addProperty("token", UUID.randomUUID().toString()); shown(user)
        },
        "user/info" to { shown(me) },
        "user/check_token" to { shown(me) },
        "user/balance" to { mapOf("coin" to me.get("coin"), "url" to "${url}pay/recharge?token=${me.str("token")}") },
        "user/send_code" to { sendCode() },
        "user/unbind" to { unbind() },
        "message/list" to { records("messages").filter { it.str("uid") == me.str("uid") }.reversed().onEach { it.addProperty("read", "1") } },
        "message/unread" to { records("messages").any { it.str("uid") == me.str("uid") && it.str("read") == "0" } },
    )

    private fun handle(ex: HttpExchange) {
        val raw = ex.requestURI.rawQuery.orEmpty() + "&" + ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = raw.split("&").filter { "=" in it }.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val route = routes[ex.requestURI.path.trim('/')]
        val reply = JsonObject().apply { addProperty("code", 1); addProperty("msg", "") }
        val result = try {
            if (route == null) throw Fail("没有这个接口") else Call(params).route()
        } catch (e: Exception) {
            reply.addProperty("code", 0); reply.addProperty("msg", if (e is Fail) e.message else "服务器错误：$e"); null
        }
        when (result) {
            is Paged -> result.body.entrySet().forEach { reply.add(it.key, it.value) }
            !is Html -> reply.put("data", result)
        }
        val bytes = ((result as? Html)?.text ?: reply.toString()).toByteArray()
        ex.responseHeaders.add("Content-Type", if (result is Html) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(if (route == null) 404 else 200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Starts a server on 127.0.0.1:[port] (0 = a free one) over a fresh copy of the seed. */
        fun start(port: Int = 0, seed: String = "stubs/backend/seed.json"): StandInBackend {
            val backend = StandInBackend(JsonParser.parseString(File(seed).readText()).asJsonObject)
            backend.server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { ex -> ex.use { backend.handle(it) } }
                start()
            }
            return backend
        }
    }
}

private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }
    ?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""

private fun JsonObject.num(key: String): Double = str(key).toDoubleOrNull() ?: 0.0
