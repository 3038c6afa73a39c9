package com.tellerel.core.pager.me

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import backend.StandInBackend
import com.gushenge.core.config.AppConfig
import com.gushenge.core.config.UserConfig
import com.gushenge.core.settings.AppSettings
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.pager.me.settings.DownloadSettingsActivity
import com.tellerel.core.pager.me.settings.NoticeSettingsActivity
import com.tellerel.core.pager.me.user.UserViewModel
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The "me" entries of the home header's icon, on the seed's user player1. */
@RunWith(RobolectricTestRunner::class)
class MeScreensTest {
    /**
     * Replaced in every setUp. Its records are the live data the screens read and write, so an
     * assertion on them sees each request's effect.
     */
    private lateinit var backend: StandInBackend
    /**
     * Set by open to the controller of the last screen started, so a test can recreate that very
     * activity. It stays unset until open runs.
     */
    private lateinit var controller: ActivityController<*>

    @Before
    fun setUp() {
        backend = TestBackend.start()
        // The token goes onto the backend record before the app's config gets it, so the first
        // request from any screen carries a token the backend knows.
        backend.records("users").first().addProperty("token", "t1001")
        AppConfig.setToken("t1001")
        UserConfig.uid = "1001"
    }

    @After
    fun tearDown() = TestBackend.stop(backend)

    /** Taps the home header's icon, picks [entry] and starts the activity it opens. */
    private fun <T : Activity> open(entry: String, cls: Class<T>): T {
        // Returns the activity that received the tap. The next intent it started must name cls, or
        // the test fails before anything is built.
        val main = TestBackend.avatarEntry(entry)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // The intent is passed on so the screen gets the extras the entry chose, such as which
        // page a BaseFragmentActivity shows.
        return Robolectric.buildActivity(cls, intent).setup().also { controller = it }.get()
    }

    /**
     * Text of the newest toast shown, or null when none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun unbindPhoneSendsACodeCountsDownAndTheServerRefusesAWrongCode() {
        val screen = open("解绑手机", BaseFragmentActivity::class.java)
        // Exactly one view carrying the page title shows that the phone page was added once and
        // not stacked twice.
        assertEquals(1, TestBackend.texts(screen.window.decorView).count { it == "解绑手机" })
        val getCode = screen.findViewById<TextView>(R.id.tvGetCode)
        getCode.performClick()
        // The countdown text proves the code request returned and the timer has ticked. While it
        // counts, the button is not clickable.
        assertTrue(TestBackend.waitFor { getCode.text.toString() == "58秒后重新获取" })
        assertFalse(getCode.isClickable)
        val user = backend.records("users").first()
        val code = user.get("code").asString
        val etCode = screen.findViewById<EditText>(R.id.etCode)
        // Picks a code sure to differ from the stored one: a stored 000000 gives 111111, and any
        // other stored code gives 000000.
        etCode.setText(if (code == "000000") "111111" else "000000")
        screen.findViewById<View>(R.id.btNext).performClick()
        assertTrue(TestBackend.waitFor { toast() == "验证码错误" })
        // A refused code resets the countdown button, and the phone on record is left as it was.
        assertEquals("获取验证码", getCode.text.toString())
        assertEquals("13800000001", user.get("phone").asString)
        etCode.setText(code)
        screen.findViewById<View>(R.id.btNext).performClick()
        // With the stored code the unbinding goes through, the screen finishes and the record's
        // phone becomes empty.
        assertTrue(TestBackend.waitFor { screen.isFinishing })
        assertEquals("", user.get("phone").asString)
    }

    @Test
    fun unbindEmailStaysTheEmailPageWhenRecreated() {
        val screen = open("解绑邮箱", BaseFragmentActivity::class.java)
        // Recreation builds a new instance from saved state. A single email title then shows that
        // the email page itself was restored.
        controller.recreate()
        val again = controller.get()
        assertTrue(again !== screen)
        assertEquals(1, TestBackend.texts(again.window.decorView).count { it == "解绑邮箱" })
    }

    @Test
    fun downloadSettingsStoreTheirValuesAndRefuseBadCounts() {
        val screen = open("下载设置", DownloadSettingsActivity::class.java)
        // Defaults before any change: the download folder shown and a count of 3.
        assertEquals("/Download/tellerel", screen.findViewById<TextView>(R.id.select_download_dir).text.toString())
        assertEquals("3个", screen.findViewById<TextView>(R.id.select_download_count).text.toString())
        screen.findViewById<Switch>(R.id.select_net).performClick()
        screen.findViewById<Switch>(R.id.select_delete).performClick()
        // One click flips each switch and both settings now read true. So both start off, and each
        // click is written straight to the settings.
        assertTrue(AppSettings.isDownloadNetLimited() && AppSettings.isDeleteAfterDownload())

        // Opens the count dialog, types count and confirms. It then drains the main looper so the
        // toast and any posted view update finish before the checks.
        fun enter(count: String) {
            screen.findViewById<View>(R.id.select_download_count_root).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as EditText).setText(count)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Zero, a value above five and an empty entry are each refused with their own toast. The
        // stored count stays 3 after each one.
        for ((count, message) in listOf("0" to "请输入正整数", "6" to "不能超过5", "" to "数量不能为空")) {
            enter(count)
            assertEquals(message, toast())
            assertEquals(3, AppSettings.getDownloadCount())
        }
        // Five is the largest accepted count. It is stored, the label reads 5, and the toast says
        // the change takes effect after a restart.
        enter("5")
        assertEquals("重启应用后生效", toast())
        assertEquals(5, AppSettings.getDownloadCount())
        assertEquals("5个", screen.findViewById<TextView>(R.id.select_download_count).text.toString())
    }

    @Test
    fun noticeSwitchesPersist() {
        val screen = open("通知设置", NoticeSettingsActivity::class.java)
        assertTrue(TestBackend.texts(screen.window.decorView).containsAll(listOf("游戏通知", "礼包通知", "签到提醒")))
        // The second row is the gift notice row, as the settings check below shows.
        val rows = screen.findViewById<android.view.ViewGroup>(R.id.settingsItem2)
        rows.findViewById<Switch>(R.id.sw1).performClick()
        assertFalse(AppSettings.isGiftNoticeEnabled())
        assertTrue(AppSettings.isGameNoticeEnabled() && AppSettings.isSignNoticeEnabled())
        // A separately built activity can only read stored settings. So the unchecked second row
        // and the checked first row prove the values persisted.
        val again = Robolectric.buildActivity(NoticeSettingsActivity::class.java).setup().get()
        assertFalse(again.findViewById<android.view.ViewGroup>(R.id.settingsItem2).findViewById<Switch>(R.id.sw1).isChecked)
        assertTrue(again.findViewById<android.view.ViewGroup>(R.id.settingsItem1).findViewById<Switch>(R.id.sw1).isChecked)
    }

    @Test
    fun noticeSwitchesKeepEachRowsStateWhenRecreated() {
        val screen = open("通知设置", NoticeSettingsActivity::class.java)
        fun switch(activity: Activity, row: Int) = activity.findViewById<android.view.ViewGroup>(row).findViewById<Switch>(R.id.sw1)
        switch(screen, R.id.settingsItem1).performClick()
        switch(screen, R.id.settingsItem3).performClick()
        // Rows 1 and 3 were turned off and row 2 left on. After recreation each row must show its
        // own value, even though all three switches share the id sw1.
        controller.recreate()
        val again = controller.get()
        assertTrue(again !== screen)
        assertEquals(listOf(false, true, false), listOf(R.id.settingsItem1, R.id.settingsItem2, R.id.settingsItem3).map { switch(again, it).isChecked })
        assertEquals(listOf(false, true, false), listOf(AppSettings.isGameNoticeEnabled(), AppSettings.isGiftNoticeEnabled(), AppSettings.isSignNoticeEnabled()))
    }

    @Test
    fun tokenCheckAnswersOnlyAValidToken() {
        // The valid callback adds 1 and the stale one adds 10. A final 1 means only the valid
        // token's callback ran, while the stale token produced the login toast.
        var valid = 0
        UserViewModel().checkToken("t1001") { valid++ }
        UserViewModel().checkToken("stale") { valid += 10 }
        assertTrue(TestBackend.waitFor { toast() == "请先登录" && valid > 0 })
        assertEquals(1, valid)
    }
}
