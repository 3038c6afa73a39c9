/*
 * Robolectric tests drive MainActivity's home tab: its top tabs, search, message badge, avatar,
 * scan permission flow and picture scanning. Each test starts a fresh backend in setUp and stops
 * it in tearDown. The activity is built lazily, so a test can change HomeConfig or backend records
 * first and the activity reads them when the test first touches it. Helpers look the home fragment
 * up again on every call, so they reach the new views after a recreate. Screens the app opens are
 * rebuilt from the intent that TestBackend.started returns, which is how a test follows the user
 * from one screen to the next.
 */
package com.tellerel.core.pager.home

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.tabs.TabLayout
import com.gushenge.core.config.HomeConfig
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.pager.home.homesearch.SearchActivity
import com.tellerel.core.pager.login.LoginActivity
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.utils.createQrCode
import backend.StandInBackend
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var backend: StandInBackend
    /**
     * Read when the instance is made, before any test writes the config, so tearDown can restore
     * it and later tests see the full tab list again.
     */
    private val tabsJson = HomeConfig.indexTopsJson

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        TestBackend.stop(backend)
        // Restores the top-tab config that onlyEnabledTabsShowAndTwoHideTheScanIcon overwrites.
        HomeConfig.indexTopsJson = tabsJson
    }

    /**
     * The controller is kept, not just the activity, so tests can drive pause, resume, stop and
     * recreate. The first call to home() or click() builds it and calls setup().
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    /**
     * The home fragment's tag is "tab" plus the bottom-menu id. The !! fails the test if the tab
     * was never added.
     */
    private fun home(): Fragment = main.get().supportFragmentManager.findFragmentByTag("tab${R.id.tabHome}")!!

    /**
     * Resolves the view in the current home fragment on each call, so a click after a recreate
     * reaches the new view.
     */
    private fun click(id: Int) = home().requireView().findViewById<View>(id).performClick()

    /** Whether the message icon shows a badge (drawn as the foreground of its frame). */
    private fun badgeShown(): Boolean =
        (home().requireView().findViewById<View>(R.id.frg).foreground as? BadgeDrawable)?.isVisible == true

    /**
     * Gives the tab labels in order: a four-tab layout yields four strings from index 0 to 3.
     */
    private fun tabTexts(home: Fragment): List<String> {
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tabLayout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun topTabsComeFromHomeConfigAndTheFirstShowsTheSeed() {
        val home = home()
        assertEquals(listOf("推荐", "发现", "群聊", "新游"), tabTexts(home))
        assertEquals(View.VISIBLE, home.requireView().findViewById<ImageView>(R.id.download).visibility)
        // the recommended tab: the seed's slides, shortcuts and recommended games
        assertTrue(TestBackend.waitFor { TestBackend.texts(home.requireView()).containsAll(listOf("下载", "海岛求生", "  6.0分   动作  100M")) })
    }

    @Test
    fun turningTheScreenWhileTheHeaderLoadsKeepsTheHomeTab() {
        // coming back asks for the badge and the avatar again; the screen turns before they answer
        main.pause().resume().recreate()
        // home() is looked up again because recreate replaced the fragment and its views.
        assertEquals(listOf("推荐", "发现", "群聊", "新游"), tabTexts(home()))
        assertTrue(TestBackend.waitFor { TestBackend.texts(home().requireView()).contains("  6.0分   动作  100M") })
    }

    @Test
    fun onlyEnabledTabsShowAndTwoHideTheScanIcon() {
        // Written before the activity is first built so the lazy setup reads it. "发现" has status
        // false and is dropped, which leaves two tabs, and with that list the scan icon is
        // expected to be GONE.
        HomeConfig.indexTopsJson = """[{"name":"推荐","type":1,"status":true},{"name":"发现","type":0,"status":false},{"name":"新游","type":2,"status":true}]"""
        val home = home()
        assertEquals(listOf("推荐", "新游"), tabTexts(home))
        assertEquals(View.GONE, home.requireView().findViewById<ImageView>(R.id.download).visibility)
    }

    @Test
    fun searchListsTheGamesOfTheKeyword() {
        click(R.id.search)
        // The search click only records an intent, so SearchActivity is built from that intent to
        // run it.
        val search = Robolectric.buildActivity(SearchActivity::class.java, TestBackend.started(SearchActivity::class.java)).setup().get()
        search.findViewById<EditText>(R.id.edtSearch).setText("城")
        search.findViewById<View>(R.id.ivSearch).performClick()
        assertTrue(TestBackend.waitFor { TestBackend.texts(search.window.decorView).containsAll(listOf("天空之城", "末日之城")) })
        // Checked after the wait succeeded, so the list has loaded and "星辰大海" is truly absent.
        assertFalse(TestBackend.texts(search.window.decorView).contains("星辰大海"))
    }

    @Test
    fun searchPagesOnToTheLastPage() {
        // 13 games named with 传奇 (no seed name holds it): one page of 10, then the last 3
        (1..13).forEach { backend.find("games", it)!!.addProperty("name", "传奇$it") }
        click(R.id.search)
        val search = Robolectric.buildActivity(SearchActivity::class.java, TestBackend.started(SearchActivity::class.java)).setup().get()
        search.findViewById<EditText>(R.id.edtSearch).setText("传奇")
        search.findViewById<View>(R.id.ivSearch).performClick()
        val rev = search.findViewById<RecyclerView>(R.id.rev)
        val adapter = rev.adapter as BaseQuickAdapter<*, *>
        // Each poll scrolls to the last row, which triggers load-more, until all 13 rows are held:
        // 10 plus 3.
        assertTrue(TestBackend.waitFor { rev.scrollToPosition(adapter.itemCount - 1); adapter.data.size == 13 })
        assertTrue(TestBackend.waitFor { TestBackend.texts(rev).containsAll(listOf("传奇12", "传奇13")) })
        // Because the second page was short, the load-more module is expected to end rather than
        // ask again.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun anEmptyKeywordAsksForOneAndSearchesNothing() {
        // Built directly with no intent, since this test never goes through the home screen.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.edtSearch).setText("  ")
        search.findViewById<View>(R.id.ivSearch).performClick()
        // The condition never holds, so this only gives any request that might go out 500 ms to
        // land before the checks.
        TestBackend.waitFor(500) { false }
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        // An item count of zero shows that no request filled the list.
        assertEquals(0, search.findViewById<RecyclerView>(R.id.rev).adapter!!.itemCount)
    }

    @Test
    fun unreadMessagesShowABadgeUntilTheNoticesAreRead() {
        // Logs in first, because the badge is only expected for a signed-in user with an unread
        // message.
        TestBackend.login(backend)
        assertTrue(TestBackend.waitFor { badgeShown() })
        click(R.id.message)
        val notices = Robolectric.buildActivity(NoticeActivity::class.java, TestBackend.started(NoticeActivity::class.java)).setup().get()
        assertTrue(TestBackend.waitFor { TestBackend.texts(notices.window.decorView).contains("您的礼包已到账") })
        // Opening the notices marks message 1 read on the backend, where the flag is stored as the
        // string "1".
        assertEquals("1", backend.find("messages", "1")!!.get("read").asString)
        // Going round the lifecycle back to MainActivity makes home ask for the badge again, and
        // now nothing is unread.
        main.pause().stop().restart().start().resume()
        assertTrue(TestBackend.waitFor { !badgeShown() })
    }

    @Test
    fun withoutLoginTheAvatarIsTheLogoAndOpensLogin() {
        val icon = home().requireView().findViewById<ImageView>(R.id.icon)
        // The avatar image is set asynchronously, so the test waits until the icon has a drawable.
        assertTrue(TestBackend.waitFor { icon.drawable != null })
        click(R.id.icon)
        // Without a token, both the avatar and the message icon lead to the login screen.
        assertNotNull(TestBackend.started(LoginActivity::class.java))
        click(R.id.message)
        assertNotNull(TestBackend.started(LoginActivity::class.java))
    }

    @Test
    fun scanAsksForThePermissionsFirstThenOpensTheScanPage() {
        TestBackend.login(backend)
        click(R.id.download)
        // The first scan click shows an explanation dialog before any system request is made.
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("权限使用说明", notice.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper so the permission request posted after the button click is made and
        // recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val request = shadowOf(main.get()).lastRequestedPermission
        // Robolectric does not answer the request, so the test grants the permissions and then
        // delivers the result itself, with the same request code and every permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        main.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertNotNull(TestBackend.started(ScanActivity::class.java))
        // granted now: the scan page opens at once
        click(R.id.download)
        assertNotNull(TestBackend.started(ScanActivity::class.java))
    }

    /** Picks [bitmap] on the scan page as the picture chooser would hand it back. */
    private fun pickPicture(scan: ScanActivity, bitmap: Bitmap) {
        // Writes the bitmap as a lossless PNG into the cache. The chooser's result then points at
        // that file's URI.
        val file = File(scan.cacheDir, "picked.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        scan.findViewById<View>(R.id.album).performClick()
        // Checks that the album button asks for content with a result, and fails the test
        // otherwise.
        val chooser = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        shadowOf(scan).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedPictureWithAQrCodeOpensItsLink() {
        TestBackend.login(backend)
        // Grants the permissions up front, so the scan click opens ScanActivity without the notice
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(R.id.download)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, TestBackend.started(ScanActivity::class.java)).setup().get()
        // a plain picture holds no code
        pickPicture(scan, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast())
        assertNull(TestBackend.started(BrowserActivity::class.java))
        // createQrCode can return null, and the !! fails the test if no code image was made.
        pickPicture(scan, createQrCode("https://example.com/gift")!!)
        // The decoded link reaches BrowserActivity under the "url" extra.
        assertEquals("https://example.com/gift", TestBackend.started(BrowserActivity::class.java)!!.getStringExtra("url"))
    }

    @Test
    fun refusingThePermissionNoticeOffersTheSettings() {
        TestBackend.login(backend)
        click(R.id.download)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The refusal leads to a second dialog whose positive button offers the system settings.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("申请权限", confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("去设置", confirm.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
    }
}
