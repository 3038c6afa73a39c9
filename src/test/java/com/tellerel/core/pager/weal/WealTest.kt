/*
 * Opens each welfare screen the way a user does, by tapping its entry in MainActivity's welfare
 * tab, then checks the lists, the taps and the backend records they change. The open helper first
 * drains the intents MainActivity fires on launch. It then taps the entry, builds the started
 * activity from its intent and pauses so the first loads land; start repeats the build step for
 * pages opened from a screen. Row lookups see only laid-out rows, so tests scroll before reading
 * far rows. Several tests scroll a row away while its request is pending, checking that the answer
 * marks the row that was tapped and not a reused view.
 */
package com.tellerel.core.pager.weal

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gushenge.core.beans.Deal1
import com.gushenge.core.beans.VipCentreBottomBean
import com.gushenge.core.beans.VipCouponBean
import com.gushenge.core.config.AppConfig
import com.gushenge.core.config.AppUrls
import com.gushenge.core.config.UserConfig
import com.gushenge.core.constants.BrowserKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.pager.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration

/** The welfare screens, each opened from the welfare tab on the seed data. */
@RunWith(RobolectricTestRunner::class)
class WealTest {
    /**
     * Replaced per test. Tests also append or edit records in its store before opening a screen,
     * so the first load already sees them.
     */
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = TestBackend.start()
        // Only the user with uid 1001 gets the token, which matches the uid and token given to the
        // app below.
        backend.records("users").first { it.get("uid").asString == "1001" }.addProperty("token", "t1001")
        UserConfig.uid = "1001"
        AppConfig.setToken("t1001")
    }

    @After
    fun stop() = TestBackend.stop(backend)

    /** Taps the welfare tab's entry [title] in MainActivity; returns the screen BaseFragmentActivity opens for it. */
    private fun open(title: String): AppCompatActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabWeal
        val entries = main.findViewById<RecyclerView>(R.id.revTop)
        // Returns once the welfare entries are laid out, because row below can find only laid-out
        // rows.
        TestBackend.waitFor { entries.childCount > 0 }
        // Empties the queue of started intents, so the next one read after the tap belongs to the
        // entry's screen.
        while (shadowOf(main).nextStartedActivity != null) Unit // the launch guide
        row(entries, title).performClick()
        return start(main).also { TestBackend.waitFor(300) { false } } // first loads (some screens load twice) arrive
    }

    /** Starts the activity [from] asked for last. */
    private fun start(from: Activity): AppCompatActivity {
        // Throws if nothing was started. The class comes from the intent's component, so one
        // helper serves any screen, and passing the intent carries its extras in.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun list(screen: Activity, id: Int = R.id.rvList) = screen.findViewById<RecyclerView>(id)

    /** The laid-out row at adapter position [i] of [rv]. */
    private fun at(rv: RecyclerView, i: Int): View = rv.layoutManager!!.findViewByPosition(i)!!

    /** The laid-out row of [rv] showing [text]. */
    private fun row(rv: RecyclerView, text: String): View =
        (0 until rv.adapter!!.itemCount).mapNotNull { rv.layoutManager!!.findViewByPosition(it) }.first { text in TestBackend.texts(it) }

    /**
     * Runs everything queued on the main looper, so click handlers and posted updates finish
     * before the next check.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /**
     * Text of the given view in the newest dialog, the message by default. It fails if that dialog
     * lacks the view.
     */
    private fun dialogText(id: Int = android.R.id.message) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun activitiesListTheSeedAndOpenTheirPage() {
        val screen = open("福利活动")
        val rev = list(screen, R.id.rev)
        // Waits for the four seed activities. Rows are read by position, and the third row's id 3
        // reappears in the page URL below.
        assertTrue(TestBackend.waitFor { rev.childCount == 4 })
        assertEquals(listOf("签到送钻石", "活动时间: 2024-07-01 至 2024-07-10"), TestBackend.texts(at(rev, 0)))
        at(rev, 2).performClick()
        val page = start(screen) as BrowserActivity
        // The browser page loads the activity detail under the current base URL, using the tapped
        // row's id.
        assertEquals("${AppUrls.baseUrl}huodong/detail?id=3", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun savingsCardShowsWeekAndMonthOffers() {
        val screen = open("超级省钱卡")
        val tv3 = screen.findViewById<TextView>(R.id.tv3)
        // The week offer is shown first. Waiting on its total value means the card data has
        // loaded.
        assertTrue(TestBackend.waitFor { tv3.text == "总价值9元代金券" })
        val rev = list(screen, R.id.rev)
        // The price text is compared with the leading space it is displayed with.
        assertEquals(" 6开通省钱卡", screen.findViewById<TextView>(R.id.tvSubmit).text)
        assertEquals(listOf("开通即领", "¥5", "5元券", "开通即送"), TestBackend.texts(at(rev, 0)))
        assertEquals(listOf("第2天", "¥2", "2元券", "每日领取"), TestBackend.texts(at(rev, 1)))
        // On a card that has not been bought, the first coupon's claim button is disabled.
        assertFalse(at(rev, 0).findViewById<View>(R.id.tvStatus).isEnabled)
        screen.findViewById<View>(R.id.tvMonth).performClick()
        // The month switch shows after idling alone, with no wait on the backend.
        idle()
        assertEquals("总价值19元代金券", tv3.text)
        assertEquals("开通超级省钱卡，30 天内均可使用", screen.findViewById<TextView>(R.id.tv2).text)
        assertEquals(4, rev.adapter!!.itemCount)
    }

    @Test
    fun aBoughtCardsCouponIsClaimedOnce() {
        // Copies the first card record, marks it bought for user 1001 with 6 days left, and
        // appends it before the screen opens, so the first load reads a bought card.
        backend.records("moneycards")[0].deepCopy().apply { addProperty("uid", "1001"); addProperty("isBuy", 1); addProperty("shengYuDay", "6") }
            .let { backend.store.getAsJsonArray("moneycards").add(it) }
        val screen = open("超级省钱卡")
        val rev = list(screen, R.id.rev)
        assertTrue(TestBackend.waitFor { rev.childCount == 3 })
        assertEquals("剩余 6 天到期", screen.findViewById<TextView>(R.id.tvShengYuTime).text)
        val status = at(rev, 1).findViewById<TextView>(R.id.tvStatus)
        assertEquals("领取", status.text)
        status.performClick()
        assertTrue(TestBackend.waitFor { at(rev, 1).findViewById<TextView>(R.id.tvStatus).text == "已领取" })
        val card = backend.records("moneycards").first { it.get("uid").asString == "1001" }
        // Only the tapped coupon, index 1, is flagged claimed on the stored card; the others stay
        // 0.
        assertEquals(listOf(0, 1, 0), card.getAsJsonObject("zhouData").getAsJsonArray("coupon").map { it.asJsonObject.get("isLq").asInt })
        // A claimed coupon cannot be tapped again.
        assertFalse(at(rev, 1).findViewById<View>(R.id.tvStatus).isEnabled)
    }

    @Test
    fun buyingTheCardOpensThePaymentPageAndLeavesItUnbought() {
        val screen = open("超级省钱卡")
        val submit = screen.findViewById<TextView>(R.id.tvSubmit)
        assertTrue(TestBackend.waitFor { submit.text == " 6开通省钱卡" })
        screen.findViewById<View>(R.id.tvMonth).performClick()
        // Buying the month card shows a payment sheet, and the second pay type is chosen from it.
        submit.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        sheet.findViewById<View>(R.id.tvPayType2)!!.performClick()
        // The payment page starts only after the order request answers, hence the wait for a
        // started intent.
        assertTrue(TestBackend.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val page = start(screen) as BrowserActivity
        assertEquals("${AppUrls.baseUrl}pay/page?id=1", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val order = backend.records("orders").single()
        // Exactly one order is stored, and its type, pay type and unpaid flag are read as strings.
        // The card itself stays unbought.
        assertEquals(listOf("4", "2", "false"), listOf("type", "pay_type", "paid").map { order.get(it).asString })
        assertEquals("0", backend.records("moneycards").first { it.get("uid").asString == "1001" }.get("isBuy").asString)
    }

    @Test
    fun dealsNarrowByPriceChipAndSearchAndOpenByType9() {
        val screen = open("账号交易")
        val rev = list(screen, R.id.rev)
        @Suppress("UNCHECKED_CAST")
        val deals = rev.adapter as BaseQuickAdapter<Deal1, *>
        // The first load brings ten deals. The chip then narrows them to five, all priced 50 or
        // less.
        assertTrue(TestBackend.waitFor { deals.data.size == 10 })
        val chips = screen.findViewById<RecyclerView>(R.id.revMoney)
        row(chips, "0~50元").performClick()
        assertTrue(TestBackend.waitFor { deals.data.size == 5 })
        assertTrue(deals.data.all { it.price.toDouble() <= 50 })
        screen.findViewById<View>(R.id.tv1).performClick()
        // The sort menu is a popup window. Its ascending entry reorders the five deals and
        // relabels the sort button.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvAccountAsc).performClick()
        assertTrue(TestBackend.waitFor { deals.data.map { it.price } == listOf("15.00", "20.00", "30.00", "45.00", "48.00") })
        assertEquals("价格从低到高", screen.findViewById<TextView>(R.id.tv1).text)
        screen.findViewById<EditText>(R.id.edtSearch).setText("三国")
        // Moves the main looper clock on by one second, so a search posted with a delay after
        // typing gets to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(TestBackend.waitFor { deals.data.map { it.title } == listOf("三国霸业 满级账号 9") })
        // Scrolls back to the top so the found row is laid out before it is looked up.
        rev.scrollToPosition(0)
        idle()
        row(rev, "三国霸业 满级账号 9").performClick()
        val intent = shadowOf(screen).peekNextStartedActivity()
        // The deal opens as type 9 with its id as a string extra. The started page shows the deal
        // detail URL in a WebView, which is the first child of its container.
        assertEquals(9 to "9", intent.getIntExtra(BrowserKeys.typeKey(), 0) to intent.getStringExtra(BrowserKeys.idKey()))
        val page = start(screen)
        assertEquals("${AppUrls.baseUrl}deal/detail?id=9", shadowOf(page.findViewById<View>(R.id.container).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }).lastLoadedUrl)
    }

    @Test
    fun tasksSendALoggedOutUserAway() {
        // Token and uid are emptied before opening. The screen refuses at once, so no wait comes
        // before the toast and finishing checks.
        AppConfig.setToken("")
        UserConfig.uid = ""
        val screen = open("试玩赚金")
        assertEquals("请先打开Tellerel登录后使用", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun taskSignUpAndRewardChangeTheRowAndTheServer() {
        val screen = open("试玩赚金")
        val rev = list(screen, R.id.rev)
        assertTrue(TestBackend.waitFor { rev.childCount > 2 })
        // The first three tasks show the sign up, in progress and claim reward states.
        assertEquals(listOf("报名", "进行中", "领奖"), (0..2).map { at(rev, it).findViewById<TextView>(R.id.tvStatus).text.toString() })
        at(rev, 0).findViewById<View>(R.id.tvStatus).performClick()
        // Both taps go out before either answer arrives, and each row must still change on its
        // own.
        at(rev, 2).findViewById<View>(R.id.tvStatus).performClick()
        assertTrue(TestBackend.waitFor { at(rev, 2).findViewById<TextView>(R.id.tvStatus).text == "已领取" })
        assertTrue(TestBackend.waitFor { at(rev, 0).findViewById<TextView>(R.id.tvStatus).text == "进行中" })
        // Checks the stored statuses of tasks 1 and 3 after both answers, then the user's coins
        // after the reward.
        assertEquals(listOf("1", "3"), listOf("1", "3").map { backend.find("tasks", it)!!.get("status").asString })
        assertEquals(570, backend.records("users").first { it.get("uid").asString == "1001" }.get("coin").asInt)
        at(rev, 1).performClick()
        // Tapping the in-progress row shows a dialog titled with that task.
        assertEquals("玩剑影江湖 30分钟", dialogText(androidx.appcompat.R.id.alertTitle))
    }

    @Test
    fun vipGiftIsClaimedThenShownAgainAndSearched() {
        val screen = open("VIP礼包")
        val rv = list(screen)
        assertTrue(TestBackend.waitFor { rv.childCount > 1 })
        // The gift sits in a nested list inside its game's row.
        val gifts = row(rv, "星辰大海").findViewById<RecyclerView>(R.id.revItem)
        val get = row(gifts, "至尊礼包").findViewById<TextView>(R.id.tvGet)
        assertEquals("领取", get.text)
        get.performClick()
        assertTrue(TestBackend.waitFor { ShadowDialog.getLatestDialog() != null })
        val code = backend.find("vip_gifts", "g11")!!.get("code").asString
        // The stored gift is marked claimed and holds a code, and the dialog shows that same code.
        assertEquals(listOf("1", code), listOf("status", "code").map { backend.find("vip_gifts", "g11")!!.get(it).asString })
        assertEquals(code, dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(TestBackend.waitFor { row(gifts, "至尊礼包").findViewById<TextView>(R.id.tvGet).text == "已领取" })
        val claimed = row(gifts, "至尊礼包").findViewById<TextView>(R.id.tvGet)
        // Clears the recorded dialogs so the next wait sees only the dialog from the second tap,
        // which shows the stored code again.
        ShadowDialog.reset()
        claimed.performClick()
        assertTrue(TestBackend.waitFor { ShadowDialog.getLatestDialog() != null })
        assertEquals(code, dialogText())
        ShadowDialog.getLatestDialog().dismiss()
        val search = screen.findViewById<EditText>(R.id.search)
        search.setText("剑影")
        // The search runs from the keyboard's search action, and only one game row remains.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(TestBackend.waitFor { rv.adapter!!.itemCount == 1 && "剑影江湖" in TestBackend.texts(at(rv, 0)) })
    }

    /** Scrolls [rv] to its end until its list holds [n] rows (load-more), then lets late pages land; the names of its rows. */
    private fun pageOn(rv: RecyclerView, n: Int, name: (Any?) -> String?): List<String?> {
        val rows = rv.adapter as BaseQuickAdapter<*, *>
        // Each poll scrolls to the current last row to trigger the next load-more, until at least
        // n rows are held.
        assertTrue(TestBackend.waitFor { rv.scrollToPosition(rv.adapter!!.itemCount - 1); rows.data.size >= n })
        // Lets any further page requests land, so a late duplicate page would show up in the
        // result.
        TestBackend.waitFor(300) { false }
        return rows.data.map(name)
    }

    @Test
    fun vipGiftsPageOnWithoutRepeatingRows() {
        val screen = open("VIP礼包")
        val names = pageOn(list(screen), 12) { (it as VipCentreBottomBean).gname }
        // The twelve names must match the stored records in order, with no row repeated or skipped
        // across pages.
        assertEquals(backend.records("vip_gifts").map { it.get("gname").asString }, names)
    }

    @Test
    fun vipCouponIsClaimed() {
        val screen = open("VIP代金券")
        val rv = list(screen)
        assertTrue(TestBackend.waitFor { rv.childCount > 1 })
        val coupons = row(rv, "剑影江湖").findViewById<RecyclerView>(R.id.revItem)
        assertFalse(row(coupons, "满100减10").findViewById<View>(R.id.tvGet).isEnabled)
        row(coupons, "满200减20").findViewById<View>(R.id.tvGet).performClick()
        assertTrue(TestBackend.waitFor { row(coupons, "满200减20").findViewById<TextView>(R.id.tvGet).text == "已领取" })
        assertEquals("1", backend.find("vip_coupons", "c21")!!.get("status").asString)
    }

    @Test
    fun vipCouponsPageOnWithoutRepeatingRows() {
        val screen = open("VIP代金券")
        val names = pageOn(list(screen), 12) { (it as VipCouponBean).gname }
        assertEquals(backend.records("vip_coupons").map { it.get("gname").asString }, names)
    }

    @Test
    fun wearingAFrameMarksItAndTakesTheOldOneOff() {
        var posted: String? = null
        // Records the last value posted on the frame_img event.
        LiveEventBus.get<String>("frame_img").observeForever { posted = it }
        // Gives d2 an image, so wearing it has a value to post.
        backend.find("decorations", "d2")!!.addProperty("frame_img", "frame2.png")
        val screen = open("头像框")
        val rv = list(screen)
        assertTrue(TestBackend.waitFor { rv.childCount == 3 })
        rv.itemAnimator = null // a changed row is bound again in its own view
        fun action(i: Int) = at(rv, i).findViewById<TextView>(R.id.tvAction)
        // Row 0 is worn at the start, and row 2 cannot be worn.
        assertEquals(listOf("脱下", "穿戴", "穿戴"), (0..2).map { action(it).text.toString() })
        assertFalse(action(2).isEnabled)
        action(1).performClick()
        // Wearing row 1 also shows row 0 as taken off. The new image is posted and row 1 loses its
        // tint.
        assertTrue(TestBackend.waitFor { action(1).text == "脱下" && action(0).text == "穿戴" })
        assertEquals("frame2.png", posted)
        assertNull(at(rv, 1).findViewById<View>(R.id.content).backgroundTintList)
        // The store agrees: d1 is off and d2 is on.
        assertEquals(listOf("0", "1"), listOf("d1", "d2").map { backend.find("decorations", it)!!.get("is_peidai").asString })
    }

    @Test
    fun aFrameWornWhileItsRowScrollsAwayIsTheOneMarked() {
        // Twelve copies of d3, with ids x0 to x11, make the list longer than the screen, so
        // scrolling can recycle row 1's view.
        repeat(12) { i -> backend.store.getAsJsonArray("decorations").add(backend.find("decorations", "d3")!!.deepCopy().apply { addProperty("id", "x$i") }) }
        val rv = list(open("头像框"))
        assertTrue(TestBackend.waitFor { rv.childCount > 3 })
        at(rv, 1).findViewById<View>(R.id.tvAction).performClick()
        // Scrolls row 1 out while its request is pending, so its view can be reused before the
        // answer lands.
        rv.scrollBy(0, 100000)
        assertTrue(TestBackend.waitFor { backend.find("decorations", "d2")!!.get("is_peidai").asInt == 1 })
        TestBackend.waitFor(300) { false }
        rv.scrollToPosition(0)
        idle()
        // Back at the top, the tapped row 1 shows as worn and row 0 as taken off.
        assertEquals(listOf("穿戴", "脱下"), (0..1).map { at(rv, it).findViewById<TextView>(R.id.tvAction).text.toString() })
    }

    @Test
    fun aVipGiftClaimedWhileItsRowScrollsAwayIsTheOneMarked() {
        val rv = list(open("VIP礼包"))
        assertTrue(TestBackend.waitFor { rv.childCount > 1 })
        row(row(rv, "星辰大海").findViewById(R.id.revItem), "至尊礼包").findViewById<View>(R.id.tvGet).performClick()
        // The list scrolls away before the claim answers. After scrolling back, the claimed state
        // must be on the gift that was tapped.
        rv.scrollBy(0, 100000)
        assertTrue(TestBackend.waitFor { ShadowDialog.getLatestDialog() != null })
        ShadowDialog.getLatestDialog().dismiss()
        rv.scrollToPosition(0)
        idle()
        assertEquals("已领取", row(row(rv, "星辰大海").findViewById(R.id.revItem), "至尊礼包").findViewById<TextView>(R.id.tvGet).text)
    }

    /** Ten more of [collection]'s records named with [key], then [key] searched on the VIP screen [title]; its list. */
    private fun search(title: String, collection: String, key: String, name: (Any?) -> String): RecyclerView {
        // Takes the first record whose name contains key as a model and appends ten copies named
        // key0 to key9, all before the screen opens.
        val record = backend.records(collection).first { key in it.get("gname").asString }
        repeat(10) { i -> backend.store.getAsJsonArray(collection).add(record.deepCopy().apply { addProperty("gname", "$key$i") }) }
        val rv = list(open(title))
        rv.rootView.findViewById<EditText>(R.id.search).apply { setText(key); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Waits until every loaded row's name contains key, so the search results have replaced
        // the first load.
        assertTrue(TestBackend.waitFor { (rv.adapter as BaseQuickAdapter<*, *>).data.map(name).all { key in it } })
        return rv
    }

    @Test
    fun aSearchedVipGiftListPagesOnWithinItsKey() {
        val rv = search("VIP礼包", "vip_gifts", "剑影") { (it as VipCentreBottomBean).gname }
        // Eleven names in order, the original plus its ten copies: later pages keep the search key
        // and add no repeats.
        assertEquals(listOf("剑影江湖") + List(10) { "剑影$it" }, pageOn(rv, 11) { (it as VipCentreBottomBean).gname })
    }

    @Test
    fun aSearchedVipCouponListPagesOnWithinItsKeyAndAsksAgainForAFailedPage() {
        val rv = search("VIP代金券", "vip_coupons", "剑影") { (it as VipCouponBean).gname }
        val url = AppUrls.baseUrl
        // Points requests at a local port, where the next page load fails, as the wait below
        // checks.
        AppUrls.baseUrl = "http://127.0.0.1:1/"
        rv.scrollToPosition(10)
        assertTrue(TestBackend.waitFor { (rv.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail })
        // Restores the base URL before the page is asked for again.
        AppUrls.baseUrl = url
        // Position 10 follows the ten rows of the first page, so it is the load-more view.
        // Clicking it in the failed state requests that page again.
        at(rv, 10).performClick()
        assertEquals(listOf("剑影江湖") + List(10) { "剑影$it" }, pageOn(rv, 11) { (it as VipCouponBean).gname })
    }
}
