/*
 * Runs the circle tab's live page and the live room screen under Robolectric. Each test gets a
 * freshly started backend and has player1 signed in through Circle.login. The helpers open the
 * live page by selecting the circle tab's second tab and waiting for the LiveFragment's room list.
 * A tap on a row starts an activity, and enter() turns the captured intent into a real
 * LiveActivity. The tests cover paging, retrying a failed load-more, dropping replies that arrive
 * after a recreate, entering rooms, chat and gift messages through the IM SDK, the coin cost of
 * gifts, the ranking and the more menu.
 */
package com.tellerel.core.pager.weal.live

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.gushenge.core.beans.GiftUserInfo
import com.gushenge.core.config.AppConfig
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.TestBackend.texts
import com.tellerel.core.dialog.showSendGiftDialog
import com.tellerel.core.pager.weal.quanzi.Circle
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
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
import org.robolectric.shadows.ShadowToast
import java.net.Socket

/** The circle tab's live page (LiveFragment) and the live room it opens, on the seed: player1 (1001) signed in. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    /**
     * It is reassigned when a test restarts the backend, so tearDown always stops the instance
     * that is current.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        // The backend must be running before Circle.login, because login writes the token into
        // this backend's users records.
        backend = TestBackend.start()
        Circle.login(backend)
    }

    @After
    fun tearDown() {
        TestBackend.stop(backend)
    }

    /** The room list of the circle tab's live page ("直播"). */
    private fun livePage(beforeItOpens: () -> Unit = {}): RecyclerView {
        val circle = Circle.circleTab()
        shadowOf(Looper.getMainLooper()).idle() // the circle tab's own start (back to its first page) first
        // The hook runs after the circle tab's start has settled but before the live tab is
        // selected, so a test can change the network just before the live page sends its first
        // request.
        beforeItOpens()
        // Tab index 1 is the live page. QuanZiFragmentTest reads the tab titles in the order 动态,
        // 直播, 视频.
        circle.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        val pages = circle.childFragmentManager
        // waitFor gives false on timeout, so assertTrue fails with a clear assertion. Waiting for
        // the view as well keeps requireView on the next line from throwing.
        assertTrue(TestBackend.waitFor { pages.fragments.any { it is LiveFragment && it.view != null } })
        return pages.fragments.first { it is LiveFragment }.requireView().findViewById(R.id.rev)!!
    }

    private fun clickRoom(rooms: RecyclerView, position: Int) {
        // A row has a view holder only after layout, so the click waits until the holder for that
        // position exists.
        assertTrue(TestBackend.waitFor { rooms.findViewHolderForAdapterPosition(position) != null })
        rooms.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps the room at [position] of the live page and opens the screen it starts. */
    private fun enter(position: Int): LiveActivity {
        clickRoom(livePage(), position)
        var started: Intent? = null // the app's start may have opened its guide before
        // Started intents come off the queue one at a time. The loop drops any that do not target
        // LiveActivity and keeps the first one that does.
        assertTrue(TestBackend.waitFor {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == LiveActivity::class.java.name }?.also { started = it } != null
        })
        // Robolectric records a started activity but does not launch it, so the room is built from
        // the captured intent.
        val live = Robolectric.buildActivity(LiveActivity::class.java, started).setup().get()
        // The room counts as entered once its chat shows the welcome line.
        assertTrue(TestBackend.waitFor { texts(live.window.decorView).contains("欢迎来到直播间，文明发言") })
        return live
    }

    /**
     * Searches depth-first and returns the first TextView whose whole text equals the given text,
     * or null when no view matches.
     */
    private fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * The latest dialog is read again on every call, so after a new dialog opens this returns that
     * dialog's views.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun roomListPages() {
        val rooms = livePage()
        val adapter = rooms.adapter as BaseQuickAdapter<*, *>
        // The first page holds 10 rooms.
        assertTrue(TestBackend.waitFor { adapter.data.size == 10 })
        assertTrue(texts(rooms).containsAll(listOf("星辰大海直播中", "主播01", "直播中")))
        // Scrolling to the last row triggers load-more, and the second page brings the total to
        // 12.
        rooms.scrollToPosition(adapter.itemCount - 1)
        assertTrue(TestBackend.waitFor { adapter.data.size == 12 })
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageOnATap() {
        val rooms = livePage()
        val adapter = rooms.adapter as BaseQuickAdapter<*, *>
        assertTrue(TestBackend.waitFor { adapter.data.size == 10 })
        // With the backend stopped, the next page request fails and the load-more row switches to
        // its Fail state.
        TestBackend.stop(backend)
        rooms.scrollToPosition(adapter.itemCount - 1)
        assertTrue(TestBackend.waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail })
        // The new instance replaces the stopped one so that tearDown stops the right backend.
        backend = TestBackend.start()
        // In the Fail state the last adapter row is the load-more row. Tapping it asks for the
        // same page again, so the total reaches 12 rather than growing by a further page.
        clickRoom(rooms, adapter.itemCount - 1) // the load-more row
        assertTrue(TestBackend.waitFor { adapter.data.size == 12 })
    }

    @Test
    fun roomsArrivingAfterThePageWentAreDropped() {
        var slow: Socket? = null
        // waitFor with a condition that is never true serves only as a timed pause. holdReplies
        // keeps replies back until the returned socket is closed.
        val page = FragmentManager.findFragment<LiveFragment>(livePage {
            TestBackend.waitFor(1000) { false } // the start's own requests are answered
            slow = TestBackend.holdReplies(backend) // then the network turns slow
        }) // its rooms are on the way
        // recreate destroys this LiveFragment while its room request is still held.
        page.requireActivity().recreate() // the screen turns: this page goes, a new one comes
        // Closing the socket releases the held reply, which then lands on a fragment that is no
        // longer attached.
        slow!!.close()
        TestBackend.waitFor(2000) { false } // the old page's reply lands (it threw on requireActivity)
        // The test passes only if the late reply leaves the old page detached and nothing crashed.
        assertFalse(page.isAdded)
    }

    @Test
    fun enteringAnOnAirRoomOpensItAndAClosedOneToasts() {
        // The room at position 1 is on air and opens. The room at position 0 fails to open and
        // toasts.
        val live = enter(1)
        assertTrue(texts(live.window.decorView).containsAll(listOf("主播小美", "聊天", "剑影江湖", "下载主播\n同款游戏")))
        val rooms = livePage()
        clickRoom(rooms, 0)
        assertTrue(TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "进入直播间失败" })
        AppConfig.setToken("") // signed out: the tap toasts as written
        clickRoom(rooms, 1)
        // No wait is needed here, because the signed-out tap shows its toast at once.
        assertEquals("未配置直播参数", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theChatShowsWhoJoinsWhatTheySayAndTheirGifts() {
        val live = enter(2)
        val im = V2TIMManager.getInstance()
        // Both callbacks ignore their results. The test checks only what the room's chat shows.
        val done = object : V2TIMCallback { override fun onSuccess() {}; override fun onError(code: Int, desc: String?) {} }
        val sent = object : V2TIMValueCallback<V2TIMMessage> { override fun onSuccess(t: V2TIMMessage?) {}; override fun onError(code: Int, desc: String?) {} }
        // Logging in to the IM SDK as 1002 makes the following messages come from player two.
        im.login("1002", "sig", done)
        im.setSelfInfo(V2TIMUserFullInfo().apply { setNickname("玩家二") }, done)
        im.joinGroup("3", "", done)
        // A plain text message shows in the chat as "name:text".
        im.sendGroupTextMessage("大家好", "3", 2, sent)
        // A message with the playwith#giftName# prefix shows as a gift line in the chat. The
        // playwith#gift# message that follows is the one the test expects to make ivEffect
        // visible.
        im.sendGroupTextMessage("playwith#giftName#送 火箭  ×1", "3", 2, sent)
        im.sendGroupTextMessage("playwith#gift#1#rocket.png#5", "3", 2, sent)
        // Logging back in as 1001 lets the room receive the group's messages as player one.
        im.login("1001", "sig", done)
        assertTrue(TestBackend.waitFor { texts(live.window.decorView).containsAll(listOf("玩家二:加入直播间", "玩家二:大家好", "玩家二:送 火箭  ×1")) })
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.ivEffect).visibility)
    }

    @Test
    fun aSentMessageAppearsInTheChat() {
        val live = enter(1)
        // the input line: the bar's first view, before ivGift
        (live.findViewById<View>(R.id.ivGift).parent as ViewGroup).getChildAt(0).performClick()
        // The input line opens a dialog, so the text field and the send button are looked up in
        // the latest dialog.
        dialogView().findViewById<EditText>(R.id.input_text)!!.setText("主播好")
        dialogView().findViewById<View>(R.id.input_send)!!.performClick()
        assertTrue(TestBackend.waitFor { texts(live.window.decorView).contains("玩家一:主播好") })
    }

    @Test
    fun sendingAGiftNeedsAChoiceThenPaysItsCountAndShowsTheEffect() {
        val live = enter(1)
        live.findViewById<View>(R.id.ivGift).performClick()
        val dialog = dialogView()
        // The dialog is ready once it shows the coin balance of 500, the host's name and the gift.
        assertTrue(TestBackend.waitFor { texts(dialog).containsAll(listOf("500", "主播小美", "鲜花")) })
        dialog.findViewById<View>(R.id.btSend).performClick()
        // Sending with no gift chosen only toasts, and the balance stays at 500.
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast())
        (find(dialog, "鲜花")!!.parent as View).performClick()
        dialog.findViewById<View>(R.id.tvCount).performClick() // the count: 3
        // The count list must have more than two rows before the test can tap the row reading "3".
        assertTrue(TestBackend.waitFor { dialog.findViewById<RecyclerView>(R.id.rvCount).childCount > 2 })
        TestBackend.clickText(dialog.findViewById(R.id.rvCount), "3")
        dialog.findViewById<View>(R.id.btSend).performClick()
        // Three flowers cost 3 coins here, so the balance goes from 500 to 497.
        assertTrue(TestBackend.waitFor { backend.find("users", "1001")!!.get("coin").asInt == 497 })
        assertTrue(TestBackend.waitFor { live.findViewById<View>(R.id.ivEffect).visibility == View.VISIBLE })
        assertTrue(texts(live.window.decorView).contains("玩家一:送 鲜花  ×3"))
    }

    @Test
    fun aGiftGoesToEveryChosenRecipient() {
        val main = Circle.circleTab().requireActivity()
        // The dialog gets room "1" and two recipients, the host 2001 and player 1002, and its
        // result callback is ignored.
        main.showSendGiftDialog("1", arrayListOf(GiftUserInfo("2001", "", "主播小美"), GiftUserInfo("1002", "", "玩家二"))) { _, _ -> }
        val dialog = dialogView()
        assertTrue(TestBackend.waitFor { texts(dialog).contains("鲜花") })
        // btAll chooses every recipient, so one send should give the gift to both.
        dialog.findViewById<View>(R.id.btAll).performClick()
        (find(dialog, "鲜花")!!.parent as View).performClick()
        dialog.findViewById<View>(R.id.btSend).performClick()
        // One gift_log record is written per recipient. Sorting makes the check independent of the
        // order the records were written in.
        assertTrue(TestBackend.waitFor { backend.records("gift_log").map { it.get("to_uid").asString }.sorted() == listOf("1002", "2001") })
    }

    @Test
    fun theRankingSwitchesBetweenItsTwoOrders() {
        val live = enter(1)
        // Tab 1 of the room holds the ranking, which LiveSortFragment shows.
        live.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(TestBackend.waitFor { live.supportFragmentManager.fragments.any { it is LiveSortFragment && it.view != null } })
        val ranking = live.supportFragmentManager.fragments.first { it is LiveSortFragment }.requireView().findViewById<View>(R.id.rev)
        // One ranking row gives its rank, its name and its amount, so the list has exactly three
        // texts.
        assertTrue(TestBackend.waitFor { texts(ranking) == listOf("01", "玩家二", "30") })
        // btn2 switches to the other order, and the single row then names the host.
        live.findViewById<View>(R.id.btn2).performClick()
        assertTrue(TestBackend.waitFor { texts(ranking) == listOf("01", "主播小美", "30") })
    }

    @Test
    fun theMoreMenuShowsAViewersEntries() {
        val live = enter(1)
        live.findViewById<View>(R.id.btnmore).performClick()
        // The texts are compared as an exact list, so the menu may hold only these three entries.
        assertTrue(TestBackend.waitFor { texts(dialogView()) == listOf("举报房间", "退出房间", "取消") })
    }

    @Test
    fun leavingFromTheMoreMenuClosesItAndTheRoom() {
        val live = enter(1)
        live.findViewById<View>(R.id.btnmore).performClick()
        // The menu is captured before the tap so that the test can check it closed.
        val menu = ShadowDialog.getLatestDialog()
        assertTrue(TestBackend.waitFor { texts(dialogView()).contains("退出房间") })
        TestBackend.clickText(dialogView(), "退出房间")
        assertTrue(TestBackend.waitFor { live.isFinishing })
        // Leaving the room also dismisses the menu instead of leaving it showing on a finishing
        // activity.
        assertTrue(!menu.isShowing)
    }
}
