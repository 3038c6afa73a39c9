/*
 * Tests the circle tab against a fresh backend with player1 signed in. feed() shows the tab, waits
 * for the first pager page, and waits until its list holds 13 rows. The tests check the tab titles
 * and bar colours, the mixed post and game rows, likes stored on the server, and a comment added
 * from a post's page. They then write a post with pictures in a chosen community, which appears
 * first in the feed after a refresh.
 */
package com.tellerel.core.pager.weal.quanzi

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.gushenge.core.beans.DynamicBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.pager.gamedetail.GameDetailActivity1
import com.tellerel.core.pager.weal.community.DialogCommunityListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The circle tab: its tabs, the feed with games, likes, a post's comment bar, and writing a post that the feed then shows. */
@RunWith(RobolectricTestRunner::class)
class QuanZiFragmentTest {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = TestBackend.start()
        Circle.login(backend)
    }

    @After
    fun tearDown() {
        TestBackend.waitFor(500) { false } // requests still on their way answer within this test
        TestBackend.stop(backend)
    }

    /** The circle tab's feed page, loaded. */
    private fun feed(): RecyclerView {
        val tab = Circle.circleTab()
        // "f0" is the tag the pager adapter gives its first page's fragment.
        TestBackend.waitFor { tab.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val rev = tab.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rev)
        // The 13 rows are 10 posts plus 3 game rows, one game after every third post.
        assertTrue(TestBackend.waitFor { (rev.adapter as BaseQuickAdapter<*, *>).data.size == 13 })
        return rev
    }

    /**
     * The cast fails if the feed uses any other adapter type.
     */
    private fun data(rev: RecyclerView) = (rev.adapter as QuanZiDynamicFragment.QuanZiDynamicAdapter).data

    @Test
    fun tabsComeFromTheConfigAndTheVideoTabTurnsTheBarBlack() {
        val tab = Circle.circleTab()
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The pause lets the config reply arrive, because the tab titles come from the config.
        TestBackend.waitFor(300) { false }
        assertEquals(listOf("动态", "直播", "视频"), (0 until tabs.tabCount).map { "${tabs.getTabAt(it)!!.text}" })
        var title = ""
        // The observer is registered before the tab changes so that it catches the title posted
        // for the video tab.
        LiveEventBus.get<String>("QuanZiTitle").observeForever { title = it }
        tabs.getTabAt(2)!!.select()
        TestBackend.waitFor(300) { false }
        assertEquals("视频", title)
        assertEquals(Color.BLACK, (tabs.background as ColorDrawable).color)
        val selected = tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.title)
        // Dividing the pixel size by scaledDensity gives the size in sp, so the selected title is
        // 18sp.
        assertEquals(18f, selected.textSize / tab.resources.displayMetrics.scaledDensity, 0.01f)
        // tapping the circle tab again goes back to the first page and a white bar
        val navigation = tab.requireActivity().findViewById<BottomNavigationView>(R.id.navigation)
        // The video tab also turned the bottom bar black.
        assertEquals(Color.BLACK, (navigation.background as ColorDrawable).color)
        // Selecting the already selected item counts as a second tap on the circle tab.
        navigation.selectedItemId = R.id.tabQuanZi
        TestBackend.waitFor(300) { false }
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(Color.WHITE, (navigation.background as ColorDrawable).color)
    }

    @Test
    fun feedShowsTheGroupsAndAGameAfterEveryThirdPostPagesAndOpensRows() {
        val rev = feed()
        val adapter = rev.adapter as QuanZiDynamicFragment.QuanZiDynamicAdapter
        assertTrue(TestBackend.waitFor { adapter.hasHeaderLayout() })
        // Each digit is a row's itemType, 0 for a post and 1 for a game. Games sit at data indexes
        // 3, 7 and 11, after every third post.
        assertEquals("0001000100010", data(rev).joinToString("") { "${it.itemType}" })
        assertEquals("今天在古墓迷踪里打到了新装备 #15", (data(rev)[0] as DynamicBean).content)
        val activity = rev.context as FragmentActivity
        // The adapter has a header, so adapter position 4 is data index 3, the first game row.
        Circle.row(rev, 4).performClick()
        assertEquals(GameDetailActivity1::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Adapter position 1 is data index 0, the first post, whose page is PingLunDetailActivity.
        Circle.row(rev, 1).performClick()
        assertEquals(PingLunDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        rev.scrollToPosition(adapter.itemCount - 1)
        // Reaching the last row loads the next page, which takes the data from 13 to 18 rows.
        assertTrue(TestBackend.waitFor { data(rev).size == 18 })
    }

    @Test
    fun likeChangesTheCountAndTheServersRecord() {
        val rev = feed()
        // Row 1 is the first post, record 15 on the server, which starts with 28 likes.
        assertEquals("28", Circle.row(rev, 1).findViewById<TextView>(R.id.tvZan).text.toString())
        Circle.row(rev, 1).findViewById<TextView>(R.id.tvZan).performClick()
        assertTrue(TestBackend.waitFor { Circle.row(rev, 1).findViewById<TextView>(R.id.tvZan).text.toString() == "29" })
        // After the like, the server record shows 29 likes and is_zan set to 1.
        assertEquals(29, backend.find("dynamics", 15)!!.get("zan").asInt)
        assertEquals(1, backend.find("dynamics", 15)!!.get("is_zan").asInt)
    }

    @Test
    fun aFeedPostsWriteCommentBarAddsACommentToItsThread() {
        val rev = feed()
        Circle.row(rev, 1).performClick()
        // The detail page is built from the intent the row tap started.
        val detail = Robolectric.buildActivity(PingLunDetailActivity::class.java, shadowOf(rev.context as FragmentActivity).nextStartedActivity).setup().get()
        val comments = detail.findViewById<RecyclerView>(R.id.commentList)
        // The post starts with two comments.
        assertTrue(TestBackend.waitFor { (comments.adapter as BaseQuickAdapter<*, *>).data.size == 2 })
        detail.findViewById<android.view.View>(R.id.writeComment).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_text).setText("同去")
        dialog.findViewById<android.view.View>(R.id.input_send).performClick()
        assertTrue(TestBackend.waitFor { (comments.adapter as BaseQuickAdapter<*, *>).data.size == 3 })
        // The new comment shows at row 0, ahead of the two older ones.
        assertTrue(TestBackend.texts(Circle.row(comments, 0)).joinToString(" ").contains("同去"))
    }

    @Test
    fun aPostIsWrittenWithPicturesInAChosenCommunityAndAppearsInTheFeed() {
        val rev = feed()
        val feedActivity = rev.context as FragmentActivity
        feedActivity.findViewById<TextView>(R.id.pinglun).performClick()
        val writer = Robolectric.buildActivity(PinglunActivity::class.java, shadowOf(feedActivity).nextStartedActivity).setup().get()
        val grid = writer.findViewById<RecyclerView>(R.id.rev)
        // The pause lets the picture grid settle before its last cell is tapped.
        TestBackend.waitFor(200) { false }
        for (n in 1..2) {
            // The last cell of the grid adds a picture. Each tap starts an ACTION_GET_CONTENT
            // pick, and the test answers it with the content Uri of picture n.
            Circle.row(grid, grid.adapter!!.itemCount - 1).findViewById<android.view.View>(R.id.img).performClick()
            val pick = shadowOf(writer).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(writer).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.parse("content://pics/$n")))
        }
        // Two pictures plus the adding cell make 3 cells.
        assertTrue(TestBackend.waitFor { grid.adapter!!.itemCount == 3 })
        // Deleting the first picture leaves pics/2 and the adding cell, 2 cells in all.
        Circle.row(grid, 0).findViewById<android.view.View>(R.id.delect).performClick()
        assertTrue(TestBackend.waitFor { grid.adapter!!.itemCount == 2 })
        // the community picker: the first community of "all" is chosen
        writer.findViewById<TextView>(R.id.community).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The picker's first page, the "all" list, must hold at least 10 communities before its
        // first row is tapped.
        assertTrue(TestBackend.waitFor { writer.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rev)?.adapter?.itemCount ?: 0 >= 10 })
        val picker = writer.supportFragmentManager.findFragmentByTag("f0") as DialogCommunityListFragment
        Circle.row(picker.requireView().findViewById(R.id.rev), 0).performClick()
        TestBackend.waitFor(200) { false }
        assertTrue(!dialog.isShowing)
        assertEquals("社区 #1", writer.findViewById<TextView>(R.id.community).text.toString())
        writer.findViewById<EditText>(R.id.content).setText("新人报到")
        writer.findViewById<TextView>(R.id.send).performClick()
        assertTrue(TestBackend.waitFor { writer.isFinishing })
        val post = backend.records("posts").last()
        // Only pics/2 is stored, because pics/1 was deleted from the grid before sending.
        assertEquals(listOf("新人报到", "1", "[\"content://pics/2\"]"), listOf(post.get("content").asString, post.get("community_id").asString, "${post.get("image")}"))
        // the feed, refreshed, shows it first
        val swipe = rev.parent as SwipeRefreshLayout
        // Calling setRefreshing(true) would not notify the listener, so the test reads the private
        // listener by reflection and calls onRefresh on it directly.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.let { (it.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // After the refresh, the first page again holds 13 rows, and the new post is the first
        // row.
        assertTrue(TestBackend.waitFor { data(rev).size == 13 && (data(rev)[0] as DynamicBean).content == "新人报到" })
    }
}
