/*
 * Robolectric tests reach each page under the home tab's top tabs from MainActivity on a 400×800
 * dp screen. The pages covered are recommended, discover news, group chat and the other game
 * lists, plus the category screen that a shortcut opens. topTab selects a tab and waits for the
 * matching pager fragment, tagged "f" plus its index, to be shown, so every test begins at a
 * visible page. Backend records are edited in place before a page loads, or before a refresh, to
 * shape what the page is given. Recreate tests hold or outrun replies to check that a rebuilt page
 * still fills.
 */
package com.tellerel.core.pager.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.StandInBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.gushenge.core.constants.BrowserKeys
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.adapters.SortChosenAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.pager.gamedetail.GameDetailActivity1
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The pages of the home tab's top tabs, reached from MainActivity as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class HomePagesTest {
    private lateinit var backend: StandInBackend
    /**
     * Lazy, so a test can edit backend records before MainActivity is built. Only the activity is
     * kept, because these tests do not drive the lifecycle through it.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() = TestBackend.stop(backend)

    private fun home(): Fragment = main.supportFragmentManager.findFragmentByTag("tab${R.id.tabHome}")!!

    /** Taps the home top tab [index] and gives back its page once it is shown. */
    private fun topTab(index: Int): Fragment {
        // The tab must be selected before waiting, because its page fragment may not exist yet.
        home().requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        var page: Fragment? = null
        // waitFor returns only a Boolean, so the lambda also stores the found fragment in page.
        // The wait succeeds only once that fragment's view is shown.
        assertTrue(TestBackend.waitFor { home().childFragmentManager.findFragmentByTag("f$index")?.also { page = it }?.view?.isShown == true })
        return page!!
    }

    /**
     * Returns null when no game detail screen was started, so a test can compare it straight with
     * an id string.
     */
    private fun gameOpened(): String? = TestBackend.started(GameDetailActivity1::class.java)?.getStringExtra(GameDetailActivity1.GAME_ID)

    @Test
    fun anotherTypeOfTabPagesThroughItsGamesNewestFirst() {
        // The root of this page is a SmartRefreshLayout, which lets the test trigger load-more
        // directly.
        val others = topTab(3).requireView() as SmartRefreshLayout
        val rows = others.findViewById<RecyclerView>(R.id.rvOthers)
        assertTrue(TestBackend.waitFor { TestBackend.texts(rows).firstOrNull() == "足球经理" })
        // autoLoadMore returns true when it started a load, and each started load gets up to 1000
        // ms. After five tries every game in the backend is expected to be in the list.
        repeat(5) { if (others.autoLoadMore()) TestBackend.waitFor(1000) { false } }
        assertEquals(backend.records("games").size, rows.adapter!!.itemCount)
    }

    @Test
    fun discoverShowsFiveCategoriesEachWithItsNews() {
        val find = topTab(1)
        val tabs = find.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The discover page has its own TabLayout with five categories in this order.
        assertEquals(listOf("平台推荐", "游戏资讯", "游戏攻略", "新游评测", "新游前瞻"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(2)!!.select()
        // The third category (游戏攻略) must show its guide rows and no title ending in " 资讯".
        assertTrue(TestBackend.waitFor { TestBackend.texts(find.requireView()).let { shown -> "龙族崛起 攻略" in shown && shown.none { it.endsWith(" 资讯") } } })
    }

    @Test
    fun aNewsListPagesToItsEndAndOpensAnArticle() {
        // Discover's own child fragment manager holds its category pages. "f0" is the first
        // category's news list.
        val news = topTab(1).childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rvNews)
        val adapter = news.adapter as BaseQuickAdapter<*, *>
        // The first page holds 10 articles.
        assertTrue(TestBackend.waitFor { adapter.data.size == 10 })
        // Each poll scrolls to the end to trigger load-more, until the module reports End. Three
        // pages of 10 give the 30 checked next.
        assertTrue(TestBackend.waitFor(10000) {
            news.scrollToPosition(adapter.itemCount - 1)
            adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
        })
        assertEquals(30, adapter.data.size)
        news.scrollToPosition(0)
        // Gives the list time to lay out again after jumping back to the top.
        TestBackend.waitFor(300) { false }
        // each row: the title and the article's time
        assertEquals(listOf("星辰大海 资讯", "2026-11-29"), TestBackend.texts(news).take(2))
        TestBackend.clickText(news, "星辰大海 资讯")
        val intent = TestBackend.started(BrowserActivity::class.java)!!
        // The article link is the backend's URL plus news/detail with the article id.
        assertEquals(backend.url + "news/detail?id=1", intent.getStringExtra(BrowserKeys.urlKey()))
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        assertTrue(TestBackend.texts(browser.window.decorView).contains("星辰大海 资讯"))
        // The web view's last loaded URL shows the browser opened the same article link.
        assertEquals(backend.url + "news/detail?id=1", shadowOf(browser.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun groupChatShowsTheRecommendedGroupsAndOnePagePerCategory() {
        val chat = topTab(2).requireView()
        // The category tab names and a group from the first category both have to appear.
        assertTrue(TestBackend.waitFor { TestBackend.texts(chat).containsAll(listOf("官方群", "玩家群", "福利群", "王者征途交流群")) })
        val recommended = chat.findViewById<RecyclerView>(R.id.rvTuijian)
        // Only names ending in 群 are kept, dropping the other texts in each recommended row.
        assertEquals(listOf("星辰大海交流群", "剑影江湖交流群", "萌宠乐园交流群"), TestBackend.texts(recommended).filter { it.endsWith("群") })
        // 魔域传说交流群 belongs to the second category, so it may only appear after that tab is picked.
        assertFalse(TestBackend.texts(chat).contains("魔域传说交流群"))
        chat.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertTrue(TestBackend.waitFor { TestBackend.texts(chat).contains("魔域传说交流群") })
    }

    @Test
    fun turningTheScreenBeforeTheGroupChatAnswersKeepsThePage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Goes through controller.get() on each call, so it finds the group page of whichever
        // activity is current after recreate.
        val chat = { controller.get().supportFragmentManager.findFragmentByTag("tab${R.id.tabHome}")!!.childFragmentManager.findFragmentByTag("f2")?.view }
        // Replies are held from here. The test writes one byte, reads one back and closes the
        // connection only after the recreate, so the page turns before it has an answer.
        val slow = TestBackend.holdReplies(backend)
        TestBackend.waitFor(100) { false }
        // findViewById returns the first view with this id, which the test takes to be the home
        // fragment's top tabs.
        controller.get().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        assertTrue(TestBackend.waitFor { chat() != null })
        controller.recreate()
        slow.use { it.getOutputStream().write('x'.code); it.getInputStream().read() }
        // The group page of the recreated activity must fill once the replies are let go.
        assertTrue(TestBackend.waitFor { chat()?.let { TestBackend.texts(it).contains("官方群") } == true })
    }

    @Test
    fun joiningAGroupChangesTheButtonAndTheServerThenOpensTheGroup() {
        TestBackend.login(backend)
        val recommended = topTab(2).requireView().findViewById<RecyclerView>(R.id.rvTuijian)
        assertTrue(TestBackend.waitFor { TestBackend.texts(recommended).contains("星辰大海交流群") })
        TestBackend.clickText(recommended, "星辰大海交流群")
        // Tapping a group the user has not joined shows a toast instead of opening it.
        assertEquals("请先加入群聊", ShadowToast.getTextOfLatestToast())
        // Row 0 is 星辰大海交流群, the first recommended group.
        val join = recommended.getChildAt(0).findViewById<TextView>(R.id.btJoin)
        assertEquals("加入", join.text.toString())
        join.performClick()
        assertTrue(TestBackend.waitFor { recommended.getChildAt(0).findViewById<TextView>(R.id.btJoin).text.toString() == "已加入" })
        // The join is written to the group's backend record as join = 1.
        assertEquals(1, backend.find("group_chats", "1")!!.get("join").asInt)
        // Once the user has joined, the same button opens the group in the browser.
        recommended.getChildAt(0).findViewById<View>(R.id.btJoin).performClick()
        val intent = TestBackend.started(BrowserActivity::class.java)!!
        assertEquals(backend.url + "group/page?id=1", intent.getStringExtra(BrowserKeys.URL))
        assertEquals("星辰大海交流群", intent.getStringExtra(BrowserKeys.NAME))
    }

    @Test
    fun aBannerSlideOpensItsGame() {
        val recom = topTab(0).requireView()
        assertTrue(TestBackend.waitFor { TestBackend.texts(recom).contains("下载") })
        // The click is limited to the banner, so it cannot hit a "下载" elsewhere on the page.
        TestBackend.clickText(recom.findViewById(R.id.banner), "下载")
        assertEquals("1", gameOpened())
    }

    @Test
    fun aChosenGameRowShowsItsDiscountAndOpensTheGame() {
        val recom = topTab(0).requireView()
        // Waits for a row's info line, which shows the game rows are bound.
        assertTrue(TestBackend.waitFor { TestBackend.texts(recom).contains("  9.5分   模拟  285M") })
        val rows = recom.findViewById<RecyclerView>(R.id.rvRecom)
        // 星辰大海 (0.1折) shows its discount, 海岛求生 (none) hides the badge
        assertEquals("0.1折", rows.getChildAt(0).findViewById<TextView>(R.id.tvCount).text.toString())
        // A game with no discount hides its badge with GONE rather than showing an empty one.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<TextView>(R.id.tvCount).visibility)
        TestBackend.clickText(rows, "  9.5分   模拟  285M")
        assertEquals("6", gameOpened())
    }

    @Test
    fun theRecommendedPageShowsItsGamesAgainAfterTheOtherTopTabs() {
        (1..3).forEach { topTab(it) }
        val rows = topTab(0).requireView().findViewById<RecyclerView>(R.id.rvRecom)
        assertTrue(TestBackend.waitFor { TestBackend.texts(rows).contains("星辰大海") })
    }

    @Test
    fun aShortcutOpensItsGame() {
        val recom = topTab(0).requireView()
        assertTrue(TestBackend.waitFor { TestBackend.texts(recom).contains("武林外传") })
        TestBackend.clickText(recom.findViewById(R.id.rvNav), "武林外传")
        assertEquals("21", gameOpened())
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun aShortcutWithoutAGameOpensTheCategoryPageWhereAPullLoadsTheChosenGamesThenAPickedSorts() {
        val recom = topTab(0).requireView()
        assertTrue(TestBackend.waitFor { TestBackend.texts(recom).contains("分类") })
        TestBackend.clickText(recom.findViewById(R.id.rvNav), "分类")
        // The shortcut only recorded an intent, so BaseFragmentActivity is built from it.
        val activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, TestBackend.started(BaseFragmentActivity::class.java)).setup().get()
        assertEquals("分类", TestBackend.texts(activity.findViewById(R.id.titleView)).first())
        val sorts = activity.findViewById<RecyclerView>(R.id.sort_recyclerview)
        val right = activity.findViewById<RecyclerView>(R.id.right)
        val pull = activity.findViewById<SmartRefreshLayout>(R.id.root)
        // Eight sorts are expected, with 精选 first.
        assertTrue(TestBackend.waitFor { TestBackend.texts(sorts).size == 8 })
        assertEquals("精选", TestBackend.texts(sorts)[0])

        // A pull on 精选 loads the chosen list into a SortChosenAdapter. Each row begins with the
        // name, the score, then the name again.
        pull.autoRefresh()
        assertTrue(TestBackend.waitFor { (right.adapter as? SortChosenAdapter)?.data?.size == 10 })
        assertEquals(listOf("星辰大海", "9.0", "星辰大海"), TestBackend.texts(right).take(3))
        // Waits for the refresh to settle before another sort is picked.
        assertTrue(TestBackend.waitFor { pull.state == RefreshState.None })

        // Picking sort 2 and pulling again swaps the list to a GameListBorderAdapter holding that
        // sort's four games.
        sorts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        pull.autoRefresh()
        assertTrue(TestBackend.waitFor { (right.adapter as? GameListBorderAdapter)?.data?.map { it.name } == listOf("剑影江湖", "三国霸业", "梦幻西游记", "钓鱼大师") })
    }

    @Test
    fun withSevenRecommendedGroupsTheCategoryPagesStillShowTheirGroups() {
        // Marks the first seven group chats as recommended before the page loads.
        backend.records("group_chats").take(7).forEach { it.addProperty("tuijian", "1") }
        val chat = topTab(2).requireView()
        val recommended = chat.findViewById<RecyclerView>(R.id.rvTuijian)
        assertTrue(TestBackend.waitFor { recommended.adapter!!.itemCount == 7 })
        val pager = chat.findViewById<ViewPager2>(R.id.viewPager)
        // the first category's page keeps the height below the tabs and lists its groups
        assertTrue(TestBackend.waitFor { (TestBackend.find(pager) { it.id == R.id.rev } as? RecyclerView)?.childCount ?: 0 > 0 })
        val page = TestBackend.find(pager) { it.id == R.id.rev } as RecyclerView
        assertEquals(chat.height - chat.findViewById<View>(R.id.tabLayout).height, page.height)
        assertTrue(TestBackend.texts(page).containsAll(listOf("王者征途交流群", "赛车狂飙交流群")))
    }

    @Test
    fun aChosenRowShowsItsTagsAgainWhenARefreshGivesItsGameTags() {
        val game = backend.records("games").first { it.get("name").asString == "足球经理" }
        game.add("biaoqian", JsonArray())
        val others = topTab(3).requireView() as SmartRefreshLayout
        val rows = others.findViewById<RecyclerView>(R.id.rvOthers)
        assertTrue(TestBackend.waitFor { TestBackend.texts(rows).firstOrNull() == "足球经理" })
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.bq).visibility)
        game.add("biaoqian", JsonArray().apply { add("新服"); add("返利") })
        others.autoRefresh()
        assertTrue(TestBackend.waitFor { rows.getChildAt(0).findViewById<View>(R.id.bq).isShown })
        assertEquals(listOf("新服", "返利"), TestBackend.texts(rows.getChildAt(0).findViewById(R.id.bq)))
    }

    /** The category page as its shortcut opens it (BaseFragmentActivity screen 15). */
    private fun categoryPage() = Robolectric.buildActivity(BaseFragmentActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity::class.java).putExtra(BrowserKeys.typeKey(), 15))

    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun aSortsSecondPageLoadsAndASortPickedAfterTheChosenShowsItsGames() {
        // seven more 休闲 games give that sort a second page
        (25..31).forEach { id -> backend.store.getAsJsonArray("games").add(backend.find("games", 2)!!.deepCopy().apply { addProperty("id", "$id"); addProperty("name", "新游$id") }) }
        val page = categoryPage().setup().get()
        val sorts = page.findViewById<RecyclerView>(R.id.sort_recyclerview)
        val pull = page.findViewById<SmartRefreshLayout>(R.id.root)
        // Gives null while the list uses another adapter, such as the chosen list's.
        fun names() = (page.findViewById<RecyclerView>(R.id.right).adapter as? GameListBorderAdapter)?.data?.map { it.name }
        // Retries until the sort's view holder exists and its click has been handled.
        fun pick(sort: Int) = assertTrue(TestBackend.waitFor { sorts.findViewHolderForAdapterPosition(sort)?.itemView?.performClick() ?: false })
        pick(2)
        // Done twice, so a second refresh must reset the list to 10 rather than append to the 11.
        repeat(2) {
            pull.autoRefresh()
            assertTrue(TestBackend.waitFor { names()?.size == 10 && pull.state == RefreshState.None })
            pull.autoLoadMore()
            assertTrue(TestBackend.waitFor { names()?.size == 11 && pull.state == RefreshState.None })
        }
        // The last copy added, 新游31, ends the second page.
        assertEquals("新游31", names()!!.last())
        // 精选, then 策略: 策略's games take the chosen list's place
        pick(0)
        pick(3)
        pull.autoRefresh()
        // The expected names are the sort_id 4 records in backend order.
        assertTrue(TestBackend.waitFor { names() == backend.records("games").filter { it.get("sort_id").asInt == 4 }.map { it.get("name").asString } })
    }

    @Test
    fun theCategoryPageTurnedBeforeItsSortsAnswerShowsThem() {
        // Recreated right after start, before the sorts can answer. The new activity must still
        // show all eight.
        val turned = categoryPage().create().start().recreate().get()
        assertTrue(TestBackend.waitFor { TestBackend.texts(turned.findViewById(R.id.sort_recyclerview)).size == 8 })
    }
}
