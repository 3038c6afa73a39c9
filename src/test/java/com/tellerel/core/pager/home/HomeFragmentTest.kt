package com.tellerel.core.pager.home

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.gushenge.core.config.HomeConfig
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var backend: StandInBackend
    private val tabsJson = HomeConfig.indexTopsJson

    @Before
    fun setUp() {
        backend = TestBackend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
        HomeConfig.indexTopsJson = tabsJson
    }

    private fun home(): Fragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentByTag("tab${R.id.tabHome}")!!
    }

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
    fun onlyEnabledTabsShowAndTwoHideTheScanIcon() {
        HomeConfig.indexTopsJson = """[{"name":"推荐","type":1,"status":true},{"name":"发现","type":0,"status":false},{"name":"新游","type":2,"status":true}]"""
        val home = home()
        assertEquals(listOf("推荐", "新游"), tabTexts(home))
        assertEquals(View.GONE, home.requireView().findViewById<ImageView>(R.id.download).visibility)
    }
}
