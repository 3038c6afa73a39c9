/*
 * Walks the community features on the seed data: the avatar entry's community list and its search,
 * following, a community's posts, a post's comments, the user's posts with deletion, replies, and
 * a comment thread with likes. Helpers wait on adapter sizes rather than on laid-out rows. Rows
 * are then read through Circle and compared by their visible texts joined with spaces. Every check
 * after a tap waits for the backend's answer, and tearDown pauses so requests still in flight
 * answer before the backend stops.
 */
package com.tellerel.core.pager.weal.community

import android.app.Dialog
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gushenge.core.beans.DynamicBean
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.dialog.showCommunityListDialog
import com.tellerel.core.pager.weal.quanzi.Circle
import com.tellerel.core.pager.weal.quanzi.PingLunDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The community: the avatar's community list, a community's posts and a post's comments, following, searching, my posts
 *  and deleting one, the replies to me, a comment thread. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    /**
     * Replaced per test. Tests look up its records to see what a tap wrote.
     */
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

    private fun list(root: android.view.View, size: Int, id: Int = R.id.rev): RecyclerView {
        val rev = root.findViewById<RecyclerView>(id)
        // Waits until the adapter's data holds exactly size items and fails otherwise, so callers
        // always get a list that has loaded.
        assertTrue(TestBackend.waitFor { (rev.adapter as BaseQuickAdapter<*, *>).data.size == size })
        return rev
    }

    /**
     * Joins all visible texts of a view with spaces, so a row reads as one string, name first and
     * counts after.
     */
    private fun texts(view: android.view.View) = TestBackend.texts(view).joinToString(" ")

    /** The 全部社区 page of the avatar's 社区 entry, shown. */
    private fun communities(): android.view.View {
        val main = TestBackend.avatarEntry("社区")
        // The lookup runs again on each poll, because the fragment and its view appear only after
        // the entry opens.
        val page = { main.supportFragmentManager.fragments.firstOrNull { it is DialogCommunityListFragment }?.view }
        assertTrue(TestBackend.waitFor { page() != null })
        return page()!!
    }

    /** The posts of the first community (星辰大海圈) of the avatar's 社区 entry, opened from its row. */
    private fun firstCommunity(): RecyclerView {
        Circle.row(list(communities(), 10), 0).performClick()
        // The row tap started CommunityActivity. Its intent is fetched and built, so that
        // community's posts load.
        val community = Robolectric.buildActivity(CommunityActivity::class.java, TestBackend.started(CommunityActivity::class.java)).setup().get()
        return list(community.findViewById(android.R.id.content), 2)
    }

    @Test
    fun theAvatarsCommunityEntryOpensACommunitysPosts() {
        val posts = firstCommunity()
        // Row order is the first post, then the pinned one.
        assertTrue(texts(Circle.row(posts, 0)).startsWith("龙族崛起心得 13"))
        assertTrue(texts(Circle.row(posts, 1)).startsWith("置顶 星辰大海心得 1"))
    }

    @Test
    fun aCommunityPostsDetailListsItsCommentsAndOneWrittenFromItsBar() {
        Circle.row(firstCommunity(), 1).performClick()
        val detail = Robolectric.buildActivity(CommunityDetailActivity::class.java, TestBackend.started(CommunityDetailActivity::class.java)).setup().get()
        // Four comments load first. The comment written below becomes a fifth, shown at the top.
        val comments = list(detail.findViewById(android.R.id.content), 4, R.id.commentList)
        assertTrue(texts(Circle.row(comments, 0)).contains("说得好 10"))
        detail.findViewById<android.view.View>(R.id.writeComment).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_text).setText("学到了")
        dialog.findViewById<android.view.View>(R.id.input_send).performClick()
        assertTrue(TestBackend.waitFor { (comments.adapter as BaseQuickAdapter<*, *>).data.size == 5 })
        assertTrue(texts(Circle.row(comments, 0)).contains("学到了"))
    }

    @Test
    fun theSearchButtonAfterPagingSearchesFromTheFirstPage() {
        val page = communities()
        val all = list(page, 10)
        all.scrollToPosition(all.adapter!!.itemCount - 1)
        // The scroll loads a second page, for 12 communities in all.
        assertTrue(TestBackend.waitFor { (all.adapter as BaseQuickAdapter<*, *>).data.size == 12 })
        page.findViewById<EditText>(R.id.edittext).setText("星辰")
        page.findViewById<android.view.View>(R.id.search).performClick()
        // The search result replaces the paged list instead of adding to it, leaving the one
        // match, which is already followed.
        assertTrue(TestBackend.waitFor { (all.adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        assertEquals("星辰大海圈 已关注", texts(Circle.row(all, 0)))
    }

    @Test
    fun followingACommunityShowsOnItsRowAndInTheFollowedList() {
        val activity = Robolectric.buildActivity(PinglunActivity::class.java).setup().get()
        activity.showCommunityListDialog()
        // The dialog's pages are fragments found by the tags f0 and f1, and the full list is f0.
        TestBackend.waitFor { activity.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val all = list(activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView(), 10)
        assertEquals("萌宠乐园圈 关注", texts(Circle.row(all, 2)))
        Circle.row(all, 2).findViewById<TextView>(R.id.ivGuanzhu).performClick()
        // The follow button flips the row's label, and stored community 3 is marked followed.
        assertTrue(TestBackend.waitFor { texts(Circle.row(all, 2)) == "萌宠乐园圈 已关注" })
        assertTrue(backend.find("communities", 3)!!.get("isGuanzhu").asBoolean)
        ShadowDialog.getLatestDialog().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        TestBackend.waitFor { activity.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        // The followed tab lists three communities, with the new one last.
        val followed = list(activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView(), 3)
        assertEquals("萌宠乐园圈 已关注", texts(Circle.row(followed, 2)))
    }

    @Test
    fun myPostsOpenTheirDetailAndDeletingOneRemovesIt() {
        val page = Circle.screen(11)
        val rev = list(page.requireView(), 10)
        assertTrue(texts(Circle.row(rev, 0)).startsWith("天空之城心得 12"))
        Circle.row(rev, 0).performClick()
        // The tap started the detail activity from the page's host activity. Its intent is built
        // here, and the header must show the same post.
        val detail = Robolectric.buildActivity(CommunityDetailActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        assertTrue(TestBackend.waitFor { texts(detail.findViewById(R.id.head)).startsWith("天空之城心得 12 玩家一") })
        Circle.row(rev, 0).findViewById<TextView>(R.id.delect).performClick()
        // Deleting asks for confirmation in a dialog. Only after tvSure does the post go: the next
        // one moves to the top and post 12 leaves the store.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSure).performClick()
        assertTrue(TestBackend.waitFor { texts(Circle.row(rev, 0)).startsWith("像素冒险心得 11") })
        assertEquals(null, backend.find("posts", 12))
    }

    @Test
    fun anEmptyReplyIsNotSentAndAWrittenOneIsStoredUnderTheComment() {
        val page = Circle.screen(12)
        val rev = list(page.requireView(), 10)
        assertTrue(texts(Circle.row(rev, 0)).contains("说得好 12"))
        Circle.row(rev, 0).findViewById<TextView>(R.id.back).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // A send with no text: after a pause the dialog is still shown and nothing is stored under
        // comment 12.
        dialog.findViewById<android.view.View>(R.id.input_send).performClick()
        TestBackend.waitFor(300) { false }
        assertTrue(dialog.isShowing)
        assertEquals(0, backend.find("comments", 12)!!.getAsJsonArray("list").size())
        dialog.findViewById<EditText>(R.id.input_text).setText("谢谢支持")
        dialog.findViewById<android.view.View>(R.id.input_send).performClick()
        // With text, the dialog closes at once, before the reply is stored as 12-1.
        assertFalse(dialog.isShowing)
        assertTrue(TestBackend.waitFor { backend.find("comments", 12)!!.getAsJsonArray("list").size() == 1 })
        assertEquals("谢谢支持", backend.find("comments", "12-1")!!.get("content").asString)
    }

    @Test
    fun aCommentThreadShowsRepliesAndTheirLikesAndAnswers() {
        // The post reaches the activity as the post extra, and its content must show in the
        // header.
        val post = DynamicBean().apply { id = "15"; uid = "1002"; pet_name = "玩家二"; content = "今天在古墓迷踪里打到了新装备 #15" }
        val intent = Intent(RuntimeEnvironment.getApplication(), PingLunDetailActivity::class.java).putExtra("post", post)
        val activity = Robolectric.buildActivity(PingLunDetailActivity::class.java, intent).setup().get()
        val rev = list(activity.findViewById(android.R.id.content), 2, R.id.commentList)
        assertTrue(texts(activity.findViewById(R.id.head)).contains("今天在古墓迷踪里打到了新装备 #15"))
        // Row 0 holds the list heading and the first comment. Row 1 is a thread whose replies sit
        // in a nested list.
        assertTrue(texts(Circle.row(rev, 0)).startsWith("全部评论 玩家一 0 装备真好 14"))
        val thread = Circle.row(rev, 1)
        assertTrue(texts(thread).startsWith("玩家一 1 一起组队 13"))
        val replies = thread.findViewById<RecyclerView>(R.id.rev)
        assertEquals("玩家二：好啊 0 回复", texts(Circle.row(replies, 0)))
        Circle.row(replies, 0).findViewById<TextView>(R.id.childZan).performClick()
        // Liking a reply raises its count to 1 and stores isGood on reply 13-1.
        assertTrue(TestBackend.waitFor { texts(Circle.row(replies, 0)) == "玩家二：好啊 1 回复" })
        assertTrue(backend.find("comments", "13-1")!!.get("isGood").asBoolean)
        Circle.row(rev, 0).findViewById<TextView>(R.id.tvZan).performClick()
        assertTrue(TestBackend.waitFor { Circle.row(rev, 0).findViewById<TextView>(R.id.tvZan).text.toString() == "1" })
        Circle.row(replies, 0).findViewById<TextView>(R.id.back).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_text).setText("走起")
        dialog.findViewById<android.view.View>(R.id.input_send).performClick()
        // A reply to a reply is stored as 13-2, addressed to uid 1002 of the author replied to.
        assertTrue(TestBackend.waitFor { backend.find("comments", "13-2")?.get("to_uid")?.asString == "1002" })
    }
}
