package com.tellerel.core.pager.home

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gushenge.core.config.AppConfig
import com.gushenge.core.constants.BrowserKeys
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tellerel.core.R
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.dialog.showCommunityListDialog
import com.tellerel.core.pager.weal.WealFragment
import com.tellerel.core.pager.me.settings.DownloadSettingsActivity
import com.tellerel.core.pager.me.settings.NoticeSettingsActivity
import com.tellerel.core.pager.me.user.UserViewModel
import com.tellerel.core.utils.openActivity
import com.tellerel.core.pager.weal.quanzi.QuanZiFragment
import com.tellerel.core.pager.gamelist.GameFragment
import com.tellerel.core.pager.weal.video.VideoFragment

/**
 * The start: bottom tabs whose fragments are added once and then shown or hidden, so each keeps
 * its state (and hears onHiddenChanged) while another tab is in front.
 */
class MainActivity : AppCompatActivity() {

    /** One line a tab: its item in res/menu/navigation.xml and the fragment it shows. */
    private val tabs: Map<Int, () -> Fragment> = linkedMapOf(
        R.id.tabHome to { HomeFragment() },
        R.id.tabGame to { GameFragment() },
        R.id.tabQuanZi to { QuanZiFragment() },
        R.id.tabVideo to { VideoFragment() },
        R.id.tabWeal to { WealFragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navigation = findViewById<BottomNavigationView>(R.id.navigation)
        navigation.setOnItemSelectedListener { item ->
            // The bar is black only under the circle's video page.
            if (item.itemId != R.id.tabQuanZi) navigation.setBackgroundColor(Color.WHITE)
            showTab(item.itemId)
            true
        }
        // Tapping the circle tab again goes back to its first page.
        navigation.setOnItemReselectedListener { if (it.itemId == R.id.tabQuanZi) LiveEventBus.get<Int>("QuanZi").post(0) }
        LiveEventBus.get<String>("QuanZiTitle").observe(this) {
            navigation.setBackgroundColor(if (it == "视频") Color.BLACK else Color.WHITE)
        }
        // A stored login the backend refuses is signed out by the check.
        AppConfig.getToken().takeIf { it.isNotEmpty() }?.let { ViewModelProvider(this)[UserViewModel::class.java].checkToken(it) { } }
        // Back leaves a list video's fullscreen first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (GSYVideoManager.backFromWindowFull(this@MainActivity)) return
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
        // A re-created activity gets its tabs back from the fragment manager, each shown or hidden as it was.
        if (savedInstanceState == null) showTab(navigation.selectedItemId)
        GuideActivity.showOnce(this)
    }

    private fun showTab(itemId: Int) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        for (id in tabs.keys) fm.findFragmentByTag("tab$id")?.let { if (id == itemId) transaction.show(it) else transaction.hide(it) }
        if (fm.findFragmentByTag("tab$itemId") == null) transaction.add(R.id.container, tabs.getValue(itemId)(), "tab$itemId")
        transaction.commitNow()
    }

    /** The avatar of the home header: the "me" entries. */
    fun onIconClick() {
        // One line an entry: its title and what it opens; then BaseFragmentActivity's "me" screens by type
        // (my posts, replies, unbind phone, unbind e-mail).
        val entries: Map<String, () -> Unit> = linkedMapOf(
            getString(R.string.downloadSettings) to { openActivity(DownloadSettingsActivity::class.java) },
            getString(R.string.noticeSettings) to { openActivity(NoticeSettingsActivity::class.java) },
            getString(R.string.quanzi_communities) to { showCommunityListDialog() },
        ) + listOf(11, 12, 13, 14).associate { type ->
            BaseFragmentActivity.screens.getValue(type).title to { openActivity(BaseFragmentActivity::class.java, BrowserKeys.typeKey() to type) }
        }
        AlertDialog.Builder(this)
            .setItems(entries.keys.toTypedArray()) { _, which -> entries.values.elementAt(which)() }
            .show()
    }
}
