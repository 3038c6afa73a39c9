/*
 * Runs every backend call. The get, post and page wrappers keep the full generic type and choose
 * the HTTP method and what gets decoded. send queues the call on a small pool, and fetch sends it
 * and returns the body. send then unpacks the JSON envelope and posts either the value or an error
 * message to the main thread. The stored uid and token join every request unless the caller passes
 * those keys itself.
 */
package com.gushenge.core.requests

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.gushenge.core.ToastUtils
import com.gushenge.core.config.AppConfig
import com.gushenge.core.config.AppUrls
import com.gushenge.core.config.UserConfig
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * The one way requests reach the backend: one HTTP request (GET with query parameters or POST form) to
 * AppUrls.baseUrl + path, sent off the main thread with the logged-in uid and token, its JSON reply
 * ({code: 1 ok, msg, data} or, for pages, {code, msg, p, max_p, data}) parsed with Gson; ok or fail then
 * runs on the main thread. A failed request (no connection, bad reply, code != 1) only reaches fail.
 */
object Http {
    val gson = Gson()
    /**
     * At most two requests run at a time, and later ones wait in submission order. Daemon threads
     * never keep the process alive.
     */
    private val pool = Executors.newFixedThreadPool(2) { Thread(it, "requests").apply { isDaemon = true } }

    /** The error path of callers that have none of their own. */
    val toast: (String) -> Unit = { ToastUtils.show(it) }

    /** How the message of a request that failed to connect or to parse its reply begins. */
    const val NETWORK_ERROR = "网络错误"

    /** An error path that toasts and hands the caller null. */
    fun <T> orNull(cb: (T?) -> Unit): (String) -> Unit = { toast(it); cb(null) }

    /** GET [path]; ok gets the reply's data. */
    inline fun <reified T> get(path: String, vararg params: Pair<String, Any?>, noinline fail: (String) -> Unit = toast, noinline ok: (T) -> Unit) =
        send(path, params, object : TypeToken<T>() {}.type, false, false, fail, ok)

    /** POST [path] as a form; ok gets the reply's data. */
    inline fun <reified T> post(path: String, vararg params: Pair<String, Any?>, noinline fail: (String) -> Unit = toast, noinline ok: (T) -> Unit) =
        send(path, params, object : TypeToken<T>() {}.type, true, false, fail, ok)

    /** GET one page of a list; ok gets the whole reply (data, p, max_p). */
    inline fun <reified T> page(path: String, vararg params: Pair<String, Any?>, noinline fail: (String) -> Unit = toast, noinline ok: (T) -> Unit) =
        send(path, params, object : TypeToken<T>() {}.type, false, true, fail, ok)

    /**
     * The wrappers' TypeToken keeps type arguments such as ArrayList<Notice>, so Gson builds
     * Notice elements rather than maps.
     */
    fun <T> send(path: String, params: Array<out Pair<String, Any?>>, type: Type, post: Boolean, whole: Boolean, fail: (String) -> Unit, ok: (T) -> Unit) {
        pool.execute {
            var value: T? = null
            val error = try {
                val reply = JsonParser.parseString(fetch(path, params, post)).asJsonObject
                // A missing code counts as a failure, and its msg or a fixed fallback text goes to
                // fail. A body that is not a JSON object throws and lands in the catch instead.
                if (reply.get("code")?.asInt == 1) {
                    // page decodes the whole envelope, so the type can read p and max_p next to
                    // data.
                    value = gson.fromJson(if (whole) reply else reply.get("data"), type)
                    null
                } else reply.get("msg")?.asString ?: "请求失败"
            } catch (e: Exception) {
                "$NETWORK_ERROR：${e.message}"
            }
            // Both callbacks run on the main looper, so callers may touch views in them; ok runs
            // only when no error was set.
            @Suppress("UNCHECKED_CAST")
            Handler(Looper.getMainLooper()).post { if (error != null) fail(error) else ok(value as T) }
        }
    }

    private fun fetch(path: String, params: Array<out Pair<String, Any?>>, post: Boolean): String {
        // A key the caller passes wins: checkToken passes token, so the stored token is not added.
        val user = listOf("uid" to UserConfig.uid, "token" to AppConfig.getToken()).filter { d -> params.none { it.first == d.first } }
        // Null values are dropped, so ("token" to null) sends no token at all and ("day" to null)
        // sends no day. Only values are URL-encoded; keys go as written.
        val form = (params.toList() + user).filter { it.second != null }
            .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }
        val conn = URL(AppUrls.baseUrl + path + if (post) "" else "?$form").openConnection() as HttpURLConnection
        conn.connectTimeout = 10_000
        conn.readTimeout = 10_000
        if (post) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            conn.outputStream.use { it.write(form.toByteArray()) }
        }
        // Any status but 200 throws IOException, which send reports as NETWORK_ERROR followed by,
        // for example, HTTP 404.
        if (conn.responseCode != 200) throw IOException("HTTP ${conn.responseCode}")
        return conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
