package com.tellerel.core.pager.gamelist

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.StandInBackend
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.adapters.SortChosenAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.pager.gamedetail.GameDetailActivity1
import com.tellerel.core.pager.home.MainActivity
import com.tellerel.core.pager.home.homesearch.SearchActivity
import com.tellerel.core.utils.SampleCoverVideo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The Games tab of MainActivity on the seed: categories, rankings, reservations and openings, game rows, detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class GamesTabTest {
    private lateinit var backend: StandInBackend
    /**
     * Kept so the last test can recreate the activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * GameFragment holds the tab pages as child fragments.
     */
    private lateinit var games: GameFragment

    @Before
    fun openGamesTab() {
        backend = TestBackend.start()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Selecting the bottom-navigation item switches to the Games tab as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabGame
        // single fails when the tab made no GameFragment or more than one.
        games = activity.supportFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        val sorts = page(SortNewFragment::class.java)
        // the sorts and the chosen list answer before a test leaves the page
        assertTrue(TestBackend.waitFor { (sorts.db.rightRecyclerView.adapter?.itemCount ?: 0) > 1 && sorts.requireView().findViewById<RecyclerView>(R.id.sort_recyclerview).adapter != null })
    }

    @After
    fun stop() = TestBackend.stop(backend)

    /**
     * Tab pages are created as tabs are picked, so the lookup repeats inside waitFor until a page
     * matching where has a view. found is non-null whenever waitFor returned true, which
     * assertTrue checks first.
     */
    private fun <T : Fragment> page(type: Class<T>, where: (T) -> Boolean = { true }): T {
        var found: T? = null
        assertTrue(TestBackend.waitFor { found = games.childFragmentManager.fragments.filterIsInstance(type).firstOrNull(where); found?.view != null })
        return found!!
    }

    /**
     * Only rows that are laid out have view holders, and !! fails for any other, hence the scrolls
     * before row calls.
     */
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Null while the list or its GameListBorderAdapter isn't there yet, so comparisons inside
     * waitFor simply keep waiting.
     */
    private fun names(list: RecyclerView?) = (list?.adapter as? GameListBorderAdapter)?.data?.map { it.name }

    /** The intent the action started (what was started before it is dropped). */
    private fun started(action: () -> Unit): Intent {
        val shadow = shadowOf(activity)
        // Removes intents until nextStartedActivity gives null, so the one read after action was
        // started by it; null when the action started nothing.
        while (shadow.nextStartedActivity != null) Unit
        action()
        return shadow.nextStartedActivity
    }

    /**
     * Expected names come from the seed rather than literals; !! fails on an id the seed lacks.
     */
    private fun seedNames(vararg ids: Int) = ids.map { id -> backend.find("games", id)!!.get("name").asString }

    @Test
    fun sortsAreListedAndASortShowsItsGamesWithTheRecommended() {
        val sortNew = page(SortNewFragment::class.java)
        val sorts = sortNew.requireView().findViewById<RecyclerView>(R.id.sort_recyclerview)
        val right = sortNew.db.rightRecyclerView
        // Eight sorts and a first page of 10 chosen games.
        assertTrue(TestBackend.waitFor { sorts.adapter?.itemCount == 8 && (right.adapter as? SortChosenAdapter)?.data?.size == 10 })
        // texts keeps child order, so this checks the order of the sorts as well as their titles.
        assertEquals(listOf("精选", "动作", "休闲", "策略", "卡牌", "射击", "模拟", "竞速"), TestBackend.texts(sorts))

        // Row 2 is the third sort, whose games are seed ids 2, 9, 16 and 23.
        sorts.row(2).performClick()
        assertTrue(TestBackend.waitFor { names(right) == seedNames(2, 9, 16, 23) })
        val white = ContextCompat.getColor(activity, R.color.white)
        // The picked row turns white while the others keep bg_f7, which marks the selection.
        assertEquals(white, (sorts.row(2).background as ColorDrawable).color)
        assertEquals(ContextCompat.getColor(activity, R.color.bg_f7), (sorts.row(0).background as ColorDrawable).color)
        // tag chips styled by position; the recommended games under the list
        val chips = right.row(0).findViewById<RecyclerView>(R.id.bq)
        assertEquals(listOf("新服", "返利"), TestBackend.texts(chips))
        // The second chip is coloured bq2.
        assertEquals(ContextCompat.getColor(activity, R.color.bq2), (chips.row(1) as TextView).currentTextColor)
        // containsAll, because the recommended block sits among other texts below the list.
        assertTrue(TestBackend.texts(right).containsAll(listOf("为你推荐") + seedNames(1, 6, 11)))
    }

    @Test
    fun aSortsSecondPageIsAddedAboveItsRecommended() {
        // seven more games of the sort (休闲) give it a second page
        val more = (25..31).map { id -> backend.find("games", 2)!!.deepCopy().apply { addProperty("id", "$id"); addProperty("name", "新游$id") } }
        // Added to the live store before the sort is picked: 4 + 7 = 11 games, more than a first
        // page of 10.
        more.forEach { backend.store.getAsJsonArray("games").add(it) }
        val sortNew = page(SortNewFragment::class.java)
        val right = sortNew.db.rightRecyclerView
        sortNew.requireView().findViewById<RecyclerView>(R.id.sort_recyclerview).row(2).performClick()
        assertTrue(TestBackend.waitFor { names(right)?.size == 10 })
        // Scrolling to the last row triggers loading the next page.
        right.scrollToPosition(right.adapter!!.itemCount - 1)
        assertTrue(TestBackend.waitFor { names(right)?.size == 11 })
        val list = right.adapter as GameListBorderAdapter
        // The second page is appended after the first, in the store's order.
        assertEquals(seedNames(2, 9, 16, 23) + more.map { it.get("name").asString }, list.data.map { it.name })
        // All 11 are shown, so there is no further page.
        assertEquals(LoadMoreStatus.End, list.loadMoreModule.loadMoreStatus)
        // the recommended stay under the list
        assertEquals(11, list.footerViewPosition)
        // Scrolled there so the footer is laid out and its texts are shown.
        right.scrollToPosition(11)
        assertTrue(TestBackend.waitFor { TestBackend.texts(right).containsAll(listOf("为你推荐") + seedNames(1, 6, 11)) })
    }

    @Test
    fun theChosenListPagesToItsEndAndATapOpensTheGame() {
        val right = page(SortNewFragment::class.java).db.rightRecyclerView
        assertTrue(TestBackend.waitFor { (right.adapter as? SortChosenAdapter)?.data?.size == 10 })
        val chosen = right.adapter as SortChosenAdapter
        // Each round scrolls to the end to trigger the next page and waits for the list to grow;
        // if a page doesn't come, the assert fails instead of looping forever. The loop stops at
        // the seed's 24 games.
        while (chosen.data.size < 24) {
            val before = chosen.data.size
            right.scrollToPosition(chosen.itemCount - 1)
            assertTrue(TestBackend.waitFor { chosen.data.size > before })
        }
        // Ids 1 to 24 in order, so the pages join without gaps or repeats.
        assertEquals(seedNames(*(1..24).toList().toIntArray()), chosen.data.map { it.name })
        // the last page ends the list: no request for a page past max_p
        assertEquals(LoadMoreStatus.End, chosen.loadMoreModule.loadMoreStatus)

        // Back to the top, so row 1 is laid out again.
        right.scrollToPosition(0)
        // 200ms of looper time for layout to settle after the scroll.
        TestBackend.waitFor(200) { false }
        // Position 1 opens game 1, the first data item, so position 0 holds something placed
        // before the data.
        val detail = started { right.row(1).performClick() }
        assertEquals("1", detail.getStringExtra(GameDetailActivity1.GAME_ID))
        // Robolectric doesn't launch started activities by itself, so the captured intent is
        // started here.
        val page = Robolectric.buildActivity(GameDetailActivity1::class.java, detail).setup().get()
        val desc = page.findViewById<TextView>(R.id.tvDesc)
        assertTrue(TestBackend.waitFor { desc.text.isNotEmpty() })
        // The whole screen's texts in order: name, tag, then the seed's description.
        assertEquals(listOf("星辰大海", "热门", backend.find("games", 1)!!.get("desc").asString), TestBackend.texts(page.window.decorView))
    }

    @Test
    fun aRowWithAVideoShowsThePlayerAndItsStartButtonTogglesPlayAndPause() {
        val right = page(SortNewFragment::class.java).db.rightRecyclerView
        assertTrue(TestBackend.waitFor { (right.adapter as? SortChosenAdapter)?.data?.size == 10 })
        val plain = right.row(1)
        // A row without a video keeps its player INVISIBLE, which still takes its space.
        assertEquals(View.INVISIBLE, plain.findViewById<View>(R.id.videoPlayer).visibility)
        val row = right.row(2)
        // Score, sort and size, joined with exactly this spacing.
        assertEquals("  6.7分   休闲   137M", row.findViewById<TextView>(R.id.tv_tip).text.toString())
        // A video row hides the big image and shows the player instead.
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.bigImg).visibility)
        val player = row.findViewById<SampleCoverVideo>(R.id.videoPlayer)
        assertEquals(View.VISIBLE, player.visibility)
        // The start button uses VideoUtils.setUp's click: play, then pause, then resume.
        player.startButton.performClick()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        player.startButton.performClick()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        player.startButton.performClick()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        // fullscreen and back out of it
        player.fullscreenButton.performClick()
        assertTrue(player.isIfCurrentIsFullscreen)
        player.backButton.performClick()
        assertTrue(!player.isIfCurrentIsFullscreen)
    }

    @Test
    fun rankingsShowTheSeedsOrderPerTab() {
        val tabs = games.requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(1)!!.select()
        // Both ranking tabs use GameRankFragment; the position argument tells them apart.
        val hot = page(GameRankFragment::class.java) { it.requireArguments().getInt("position") == 0 }
        val pager = hot.requireView().findViewById<ViewPager2>(R.id.viewpager)
        // ViewPager2's first child is its inner RecyclerView, and the current page's item view is
        // itself a game list.
        fun shown() = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView as RecyclerView?)
        // The hot ranking's order from the seed: ids 18, 12, 6, 23 and 11.
        assertTrue(TestBackend.waitFor { names(shown()) == seedNames(18, 12, 6, 23, 11) })
        val rankTabs = hot.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("热门榜", "新游榜", "下载榜"), (0 until rankTabs.tabCount).map { rankTabs.getTabAt(it)!!.text.toString() })

        rankTabs.getTabAt(1)!!.select()
        // The second ranking tab lists ids 5 down to 1.
        assertTrue(TestBackend.waitFor { names(shown()) == seedNames(5, 4, 3, 2, 1) })
        val primary = ContextCompat.getColor(activity, R.color.colorPrimary)
        assertEquals(primary, rankTabs.getTabAt(1)!!.view.findViewById<TextView>(R.id.text).currentTextColor)
        // The selected tab's text is colorPrimary and the others are 0xFF888888.
        assertEquals(0xFF888888.toInt(), rankTabs.getTabAt(0)!!.view.findViewById<TextView>(R.id.text).currentTextColor)

        tabs.getTabAt(2)!!.select()
        // Main tab 2 is another GameRankFragment, this one with position 1.
        val fresh = page(GameRankFragment::class.java) { it.requireArguments().getInt("position") == 1 }
        val freshPager = fresh.requireView().findViewById<ViewPager2>(R.id.viewpager)
        assertTrue(TestBackend.waitFor {
            // Its first page holds ids 24, 22, 20 and 17.
            names((freshPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView as RecyclerView?) == seedNames(24, 22, 20, 17)
        })
    }

    @Test
    fun theTabsHoldReservationsAndServerOpeningsAndTheHeaderOpensNoticesAndSearch() {
        val tabs = games.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Five main tabs, in this order.
        assertEquals(listOf("分类", "热门榜", "新游榜", "新游预约", "开服表"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(3)!!.select()
        // The reservation page's root view is the list itself.
        val reserved = page(GameYuYueFragment::class.java).requireView() as RecyclerView
        // The first two texts are the first row's name and time.
        assertTrue(TestBackend.waitFor { TestBackend.texts(reserved).take(2) == listOf("足球经理", "2026-12-20 10:00") })
        tabs.getTabAt(4)!!.select()
        val servers = page(GameServerFragment::class.java).requireView() as RecyclerView
        // The first row's name, then its opening time and server name together.
        assertTrue(TestBackend.waitFor { TestBackend.texts(servers).take(2) == listOf("星辰大海", "2026-12-15 10:00  双线1服") })
        // Row 1 opens game 6.
        assertEquals("6", started { servers.row(1).performClick() }.getStringExtra(GameDetailActivity1.GAME_ID))

        // The message icon opens NoticeActivity, and the search box opens SearchActivity.
        assertEquals(NoticeActivity::class.java.name, started { games.requireView().findViewById<View>(R.id.message).performClick() }.component!!.className)
        assertEquals(SearchActivity::class.java.name, started { games.requireView().findViewById<View>(R.id.search).performClick() }.component!!.className)
    }

    @Test
    fun aRankPageTurnedBeforeItsSortsAnswerShowsThemAfterwards() {
        // Opened before the tab is picked, so the ranking page's first requests stay unanswered.
        val slow = TestBackend.holdReplies(backend)
        games.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Waits only for the page's view; its data hasn't arrived.
        page(GameRankFragment::class.java)
        // Destroys and rebuilds the activity and its fragments while the requests are still held.
        controller.recreate()
        slow.close()
        // Fragments are looked up again on the rebuilt activity, because the old references belong
        // to the destroyed one.
        fun rank() = controller.get().supportFragmentManager.fragments.filterIsInstance<GameFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<GameRankFragment>().first().view
        // Three ranking tabs appear once the late replies reach the recreated page.
        assertTrue(TestBackend.waitFor { rank()?.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 3 })
    }
}
