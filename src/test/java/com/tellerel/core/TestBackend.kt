package com.tellerel.core

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import com.gushenge.core.config.AppConfig
import com.gushenge.core.config.AppUrls
import com.gushenge.core.config.UserConfig
import com.tellerel.core.pager.home.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.Socket
import java.net.URI
import java.time.Duration

/**
 * What the tests (and the launcher) share: the backend stand-in on a free port with the app
 * pointed at it, waiting while requests finish, and the texts a screen shows.
 */
object TestBackend {
    /** A stand-in server over a fresh copy of the seed; AppUrls.baseUrl points at it. */
    fun start(): StandInBackend = StandInBackend.start(0).also { AppUrls.baseUrl = it.url }

    /** Lets the requests in flight answer within this test, then stops [backend]. */
    fun stop(backend: StandInBackend) {
        // A condition that never holds turns waitFor into a 300ms pump of the main looper.
        waitFor(300) { false }
        backend.stop()
    }

    /**
     * Holds back [backend]'s replies as a slow network does: the stand-in answers one request at a
     * time, and this one's body is still on its way. Closing the socket lets the others through.
     */
    fun holdReplies(backend: StandInBackend): Socket =
        Socket("127.0.0.1", URI(backend.url).port).apply { getOutputStream().write("POST / HTTP/1.1\r\nContent-Length: 1\r\n\r\n".toByteArray()) }

    /** Signs [username] in as a login does: a token in the server's record and in the app's settings. */
    fun login(backend: StandInBackend, username: String = "player1") {
        // first throws NoSuchElementException when no seeded user has that username, so a wrong
        // name fails the test right here.
        val user = backend.records("users").first { it.get("username").asString == username }
        user.addProperty("token", "token-$username")
        AppConfig.setToken("token-$username")
        UserConfig.uid = user.get("uid").asString
    }

    /** MainActivity with the entry [title] of the home header's avatar picked. */
    fun avatarEntry(title: String): MainActivity {
        // setup runs create, start and resume, so the header and its click listeners exist before
        // the click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.icon).performClick()
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        // Picks the index of the item whose string form equals title; first throws when none
        // matches, so a missing entry fails the test.
        shadowOf(menu).clickOnItem((0 until menu.listView.adapter.count).first { "${menu.listView.adapter.getItem(it)}" == title })
        return main
    }

    /** The last start of an activity of [cls] since the last call (every start so far is taken). */
    fun started(cls: Class<*>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes one intent per call and gives null once none remain, which
        // ends the sequence; lastOrNull therefore drains the whole queue while it searches.
        return generateSequence { app.nextStartedActivity }.lastOrNull { it.component?.className == cls.name }
    }

    /** Runs the main looper (request callbacks, layout) until [done] holds; false after [timeoutMs]. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        // done is checked before the deadline, so a condition that already holds returns true even
        // with timeout 0. Each round advances the looper clock by 10ms and sleeps 10ms of real
        // time, so the network threads can run.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(10)
        }
    }

    /** Clicks the shown view with [text] as a user would: on it, or on the nearest ancestor that takes clicks. */
    fun clickText(root: View, text: String) {
        // On failure the message lists the shown texts, so a test log tells what was on screen
        // instead.
        var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no shown text \"$text\" in ${texts(root)}")
        // Climbs from a label to the nearest view with a click listener, such as the row it sits
        // in.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // !! throws when no view up to the root has a click listener.
        view!!.performClick()
    }

    /** The first view under [view] (itself included) that satisfies [test]. */
    fun find(view: View, test: (View) -> Boolean): View? = when {
        // Depth-first: a view is tested before its children, and the first match in child order
        // wins.
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor isn't VISIBLE, so hidden subtrees give
        // nothing.
        !view.isShown -> emptyList()
        // A blank text gives no entry.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are walked in index order, so the order is the view tree's and not the screen
        // position.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
