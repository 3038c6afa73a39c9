package com.tellerel.core

import com.tellerel.core.pager.home.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command's host (README, Start): the backend stand-in on its seed, then MyApplication
 * and MainActivity under Robolectric; prints the texts the screen shows once the requests are done.
 * Its name does not end in Test, so `mvn test` runs it only when asked (-Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class Launcher {
    @Test
    fun start() {
        val backend = TestBackend.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The condition never holds, so this simply runs the main looper for three seconds while
        // replies and layout settle.
        TestBackend.waitFor(3000) { false }
        println(TestBackend.texts(activity.window.decorView).joinToString("\n"))
        // Stops the server at once, without the extra wait that TestBackend.stop gives to late
        // replies.
        backend.stop()
    }
}
