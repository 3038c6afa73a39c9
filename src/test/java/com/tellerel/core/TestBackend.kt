package com.tellerel.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import com.gushenge.core.config.AppUrls
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the tests (and the launcher) share: the backend stand-in on a free port with the app
 * pointed at it, waiting while requests finish, and the texts a screen shows.
 */
object TestBackend {
    /** A stand-in server over a fresh copy of the seed; AppUrls.baseUrl points at it. */
    fun start(): StandInBackend = StandInBackend.start(0).also { AppUrls.baseUrl = it.url }

    /** Runs the main looper (request callbacks, layout) until [done] holds; false after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
