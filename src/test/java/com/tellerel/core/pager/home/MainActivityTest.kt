/*
 * Robolectric tests cover behaviour owned by MainActivity and the screens around it: the
 * first-start guide, login, back handling while a list video is fullscreen, token checks at start,
 * and keeping the selected bottom tab across a recreate. Each test starts its own backend and
 * stops it afterwards. Login state lives in AppConfig and UserConfig, and login is announced on
 * LiveEventBus's "login" channel, so tests read those directly rather than through any screen.
 */
package com.tellerel.core.pager.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.StandInBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.gushenge.core.config.AppConfig
import com.gushenge.core.config.UserConfig
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.pager.gamelist.GameFragment
import com.tellerel.core.pager.login.LoginActivity
import com.tellerel.core.utils.SampleCoverVideo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MainActivityTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() = TestBackend.stop(backend)

    @Test
    fun theGuideShowsOnTheFirstStartOnlyAndItsLastPageEntersTheApp() {
        // The first start is expected to open the guide, which is then built from the recorded
        // intent.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val guide = Robolectric.buildActivity(GuideActivity::class.java, TestBackend.started(GuideActivity::class.java)).setup().get()
        val pager = guide.findViewById<ViewPager>(R.id.viewPager)
        // Three guide pages. The start button stays hidden until the last page.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.GONE, guide.findViewById<View>(R.id.tvStart).visibility)
        // Jumps to the last page, index 2, which shows the start button.
        pager.currentItem = 2
        guide.findViewById<View>(R.id.tvStart).performClick()
        assertTrue(guide.isFinishing)
        // A second start must not open the guide again.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(TestBackend.started(GuideActivity::class.java))
    }

    @Test
    fun loginKeepsTheTokenAndTellsTheOtherScreens() {
        var heard = false
        // observeForever needs no lifecycle owner, so the flag records whatever value a login
        // posts.
        LiveEventBus.get<Boolean>("login").observeForever { heard = it }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etAccount).setText("player1")
        login.findViewById<EditText>(R.id.etPassword).setText("wrong")
        login.findViewById<View>(R.id.tvSure).performClick()
        // A wrong password gives this toast and leaves the login screen open.
        assertTrue(TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" })
        assertFalse(login.isFinishing)
        login.findViewById<EditText>(R.id.etPassword).setText("123456")
        login.findViewById<View>(R.id.tvSure).performClick()
        assertTrue(TestBackend.waitFor { login.isFinishing })
        assertTrue(heard)
        // The stored token is the one in the backend's record for user 1001, and the uid is set to
        // match.
        assertEquals(backend.find("users", "1001")!!.get("token").asString, AppConfig.getToken())
        assertEquals("1001", UserConfig.uid)
    }

    @Test
    fun backLeavesAFullscreenListVideoFirst() {
        // Giving game 1 a video URL makes its recommended row show the video player.
        backend.find("games", "1")!!.addProperty("video_url", "video/1.mp4")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = main.findViewById<RecyclerView>(R.id.rvRecom)
        assertTrue(TestBackend.waitFor { rows.childCount > 0 })
        val player = rows.getChildAt(0).findViewById<SampleCoverVideo>(R.id.videoPlayer)
        assertEquals(View.VISIBLE, player.visibility)
        // The player is started before it is made fullscreen.
        player.startButton.performClick()
        player.fullscreenButton.performClick()
        assertTrue(player.isIfCurrentIsFullscreen)
        // The first back only leaves fullscreen. The activity keeps running until the second back.
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(player.isIfCurrentIsFullscreen)
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aStoredTokenTheBackendRefusesIsSignedOutAtTheStartAndAValidOneStays() {
        // Stores a token before start, which the backend is expected to refuse, so the start
        // clears it.
        AppConfig.setToken("stale")
        val refused = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestBackend.waitFor { AppConfig.getToken().isEmpty() })
        refused.findViewById<View>(R.id.icon).performClick()
        assertNotNull(TestBackend.started(LoginActivity::class.java))
        TestBackend.login(backend)
        val valid = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The token never empties, so this wait runs out after 1000 ms and returns false.
        assertFalse(TestBackend.waitFor(1000) { AppConfig.getToken().isEmpty() })
        valid.findViewById<View>(R.id.icon).performClick()
        assertNull(TestBackend.started(LoginActivity::class.java))
        // TestBackend.login stored "token-player1", and the start check left it in place.
        assertEquals("token-player1", AppConfig.getToken())
    }

    @Test
    fun aRecreatedMainActivityShowsTheTabItsBarHasSelected() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(TestBackend.waitFor { TestBackend.texts(controller.get().window.decorView).contains("海岛求生") })
        // Switches the bottom bar to the game tab before the turn.
        controller.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabGame
        TestBackend.waitFor(300) { false } // the requests answer before the turn, as they do on a device
        controller.recreate()
        val main = controller.get()
        assertEquals(R.id.tabGame, main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        // Only the game tab's fragment may be visible. The other "tab" fragments must be hidden
        // after the recreate.
        assertEquals(listOf(GameFragment::class.java), main.supportFragmentManager.fragments.filter { it.tag?.startsWith("tab") == true && !it.isHidden }.map { it.javaClass })
    }
}
