/*
 * Shows MainActivity's video tab against a fresh backend before each test, and destroys both the
 * activity and the backend after it. all() collects every fragment, nested ones included. player()
 * picks the one resumed VideoPlayerFragment, and shows() checks its texts. The tests cover feed
 * paging, likes and follows stored on the server, danmaku and its setting, a single danmaku job
 * across quick resumes, the two share paths, the following page, and the circle tab's video page.
 */
package com.tellerel.core.pager.weal.video

import android.app.AlertDialog
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import backend.StandInBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.gushenge.core.settings.PlaySettings
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.pager.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The video tab of the app's start on the seed's videos: the feed, liking, following, danmaku, sharing, the following page. */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    private lateinit var server: StandInBackend
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        server = TestBackend.start()
        // setup takes the activity up to resumed before the video tab is selected.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabVideo
    }

    @After
    fun stop() {
        // The activity is taken down first, then the backend is stopped.
        controller.pause().stop().destroy()
        TestBackend.stop(server)
    }

    /**
     * Lists each fragment, followed by all of its child fragments at any depth.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The video page playing now: the resumed player of the shown feed. */
    private fun player(): VideoPlayerFragment? =
        all(controller.get().supportFragmentManager).filterIsInstance<VideoPlayerFragment>().firstOrNull { it.isResumed }

    /**
     * Gives false when no player is resumed or the player has no view yet.
     */
    private fun shows(name: String): Boolean = player()?.view?.let { TestBackend.texts(it).contains(name) } == true

    @Test
    fun feedShowsTheSeedsVideosAndLoadsTheNextPageAtTheEnd() {
        assertTrue(TestBackend.waitFor { shows("星辰大海精彩瞬间") })
        val feed = all(controller.get().supportFragmentManager).filterIsInstance<VideoBaseFragment>().single()
        // The first page of the feed holds 10 videos.
        assertEquals(10, feed.videos.size)
        // Moving to item 9, the last loaded one, loads the next page, which adds the videos with
        // ids 11 to 13.
        feed.requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem = 9
        assertTrue(TestBackend.waitFor { feed.videos.size == 13 })
        assertEquals(listOf("11", "12", "13"), feed.videos.drop(10).map { it.id })
    }

    @Test
    fun likeAndFollowChangeTheCountsAndTheServersRecords() {
        TestBackend.login(server)
        assertTrue(TestBackend.waitFor { shows("星辰大海精彩瞬间") })
        val view = player()!!.requireView()
        val zan = view.findViewById<TextView>(R.id.tvZan)
        // The first video starts with 10 likes, and one tap makes it 11 and marks the button
        // selected.
        assertEquals("10", zan.text.toString())
        zan.performClick()
        assertTrue(TestBackend.waitFor { zan.text.toString() == "11" })
        assertTrue(zan.isSelected)
        assertEquals(11, server.find("videos", "1")!!.get("zan").asInt)
        assertTrue(server.find("videos", "1")!!.get("is_zan").asBoolean)
        val follow = view.findViewById<ImageView>(R.id.ivGuanzhu)
        follow.performClick()
        assertTrue(TestBackend.waitFor { follow.isSelected })
        assertTrue(server.find("videos", "1")!!.get("is_guanzhu").asBoolean)
    }

    @Test
    fun danmakuFliesTheCommentsAndTogglesItsViewAndSetting() {
        assertTrue(TestBackend.waitFor { shows("星辰大海精彩瞬间") })
        val view = player()!!.requireView()
        val barrage = view.findViewById<ViewGroup>(R.id.barrage)
        val flown = mutableListOf<String>()  // each danmaku flies off at once here: animations end on their first frame
        barrage.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flown += (child as TextView).text.toString() }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // The first two comments fly in the order the server lists them.
        assertTrue(TestBackend.waitFor { flown.take(2) == listOf("太强了", "666") })
        view.findViewById<View>(R.id.ivDanmuku).performClick()
        assertEquals(View.GONE, barrage.visibility)
        // The toggle also stores the danmaku setting, not only the view's visibility.
        assertFalse(PlaySettings.isDanmakuEnabled)
        view.findViewById<View>(R.id.ivDanmuku).performClick()
        assertEquals(View.VISIBLE, barrage.visibility)
        assertTrue(PlaySettings.isDanmakuEnabled)
    }

    @Test
    fun twoQuickResumesLeaveOneDanmakuJobThatAPauseStops() {
        assertTrue(TestBackend.waitFor { shows("星辰大海精彩瞬间") })
        var flown = 0
        player()!!.requireView().findViewById<ViewGroup>(R.id.barrage).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flown++ }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        controller.pause().resume().pause().resume() // both resumes' comment replies land while resumed
        // At least two danmaku must fly before the final pause.
        assertTrue(TestBackend.waitFor { flown >= 2 })
        controller.pause()
        // Idling runs the work the pause posted, so the count is read only after the pause has
        // taken effect.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = flown
        // If no danmaku flies for 1.5 seconds after the pause, no job survived it, including one
        // from the second resume.
        assertFalse(TestBackend.waitFor(1500) { flown > shown })
        controller.resume()
        // Resuming again starts a danmaku job once more.
        assertTrue(TestBackend.waitFor { flown > shown })
    }

    @Test
    fun shareWithoutTheShareAppsShowsTheQrSheetOfTheShareLink() {
        assertTrue(TestBackend.waitFor { shows("星辰大海精彩瞬间") })
        player()!!.requireView().findViewById<View>(R.id.tvShare).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val bitmap = (sheet.findViewById<ImageView>(R.id.img_code)!!.drawable as BitmapDrawable).bitmap
        // The pixels of the sheet's bitmap are decoded with ZXing, and the code must hold the
        // share link of video 1.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("https://example.com/video/1", code.text)
        sheet.findViewById<View>(R.id.tv_save)!!.performClick()
        // Saving the code shows the saveSuccess toast.
        assertEquals(controller.get().getString(R.string.saveSuccess), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareWithWeChatInstalledOpensTheShareBoard() {
        // Installing this package makes the share tap open a board of four entries instead of the
        // QR sheet.
        shadowOf(controller.get().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(TestBackend.waitFor { shows("星辰大海精彩瞬间") })
        player()!!.requireView().findViewById<View>(R.id.tvShare).performClick()
        val board = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("微信", "朋友圈", "QQ", "QQ空间"), (0 until board.listView.count).map { board.listView.adapter.getItem(it) })
    }

    @Test
    fun theFollowingPageListsOnlyFollowedVideos() {
        assertTrue(TestBackend.waitFor { shows("星辰大海精彩瞬间") })
        // Tab 1 of the video tab is the following page.
        val tabs = all(controller.get().supportFragmentManager).filterIsInstance<VideoFragment>().single().requireView().findViewById<TabLayout>(R.id.tabVideo)
        assertEquals("关注", tabs.getTabAt(1)!!.text)
        tabs.getTabAt(1)!!.select()
        assertTrue(TestBackend.waitFor { shows("王者征途精彩瞬间") })
        val page = all(controller.get().supportFragmentManager).filterIsInstance<VideoLikeFragment>().single()
        val pager = page.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        // Three of the seed's videos are followed.
        assertEquals(3, pager.adapter!!.itemCount)
    }

    @Test
    fun theCirclesVideoPageIsTheSameFeed() {
        controller.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabQuanZi
        val circle = controller.get().supportFragmentManager.findFragmentByTag("tab${R.id.tabQuanZi}")!!
        shadowOf(Looper.getMainLooper()).idle()  // the circle selects its first tab after its views are made
        circle.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        // The circle tab's own feed is the VideoBaseFragment that is not nested in VideoFragment,
        // the video tab's container.
        val feed = { all(controller.get().supportFragmentManager).filterIsInstance<VideoBaseFragment>().firstOrNull { it.parentFragment !is VideoFragment } }
        assertTrue(TestBackend.waitFor {
            // The check passes once a resumed page inside that feed shows the first video's title.
            feed()?.childFragmentManager?.fragments?.any { it.isResumed && TestBackend.texts(it.requireView()).contains("星辰大海精彩瞬间") } == true
        })
    }
}
