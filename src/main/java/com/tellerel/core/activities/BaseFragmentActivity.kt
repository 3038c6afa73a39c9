/*
 * Turns an int type from the intent into one screen. It looks the type up in screens, titles the
 * bar, hides the bar when the screen has its own, and puts the screen's fragment into the
 * container. Adding a screen means adding one type with its title and factory.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.gushenge.core.constants.BrowserKeys
import com.tellerel.core.R
import com.tellerel.core.pager.gamelist.SortFragment
import com.tellerel.core.pager.me.user.UnBindFragment
import com.tellerel.core.pager.weal.accountbuy.AccountBuyFragment
import com.tellerel.core.pager.weal.community.MyNewsFragment
import com.tellerel.core.pager.weal.community.NewsFragment
import com.tellerel.core.pager.weal.accountbuy.DealDetailFragment
import com.tellerel.core.pager.weal.huodong.HuoDongFragment
import com.tellerel.core.pager.weal.moneycard.FragmentMoneyCard
import com.tellerel.core.pager.weal.vip.VipCentreCouponFragment
import com.tellerel.core.pager.weal.vip.VipCentreFragment
import com.tellerel.core.pager.weal.vip.VipCentreHeaderFragment
import com.tellerel.core.pager.weal.zhuanjin.GamePlayFragment
import com.tellerel.core.uis.TitleView

/**
 * Hosts one screen under a title bar, chosen by the Int under BrowserKeys.typeKey(); what the
 * screen shows (a deal id ...) comes under BrowserKeys.idKey(). An unknown type closes at once.
 */
class BaseFragmentActivity : AppCompatActivity() {
    /** A screen: its title, whether the title bar shows (not over a screen with its own), and its fragment, made from the starting intent. */
    class Screen(val title: String, val bar: Boolean = true, val create: (Intent) -> Fragment)

    /**
     * Types must be unique. Several types share a fragment with different arguments; for example,
     * 3, 4 and 5 all build VipCentreHeaderFragment, with 1, 4 and 2.
     */
    companion object {
        /** The screens by type, one line per type. */
        val screens: Map<Int, Screen> = mapOf(
            1 to Screen("VIP礼包") { VipCentreFragment.newInstance(1) },
            2 to Screen("VIP代金券") { VipCentreCouponFragment.newInstance(1) },
            3 to Screen("头像框") { VipCentreHeaderFragment.newInstance(1) },
            4 to Screen("勋章") { VipCentreHeaderFragment.newInstance(4) },
            5 to Screen("炫彩昵称") { VipCentreHeaderFragment.newInstance(2) },
            6 to Screen("超级省钱卡", bar = false) { FragmentMoneyCard() },
            7 to Screen("账号交易") { AccountBuyFragment() },
            8 to Screen("试玩赚金") { GamePlayFragment() },
            9 to Screen("账号详情") { DealDetailFragment.newInstance(it.getStringExtra(BrowserKeys.idKey()) ?: "") },
            10 to Screen("福利活动") { HuoDongFragment() },
            11 to Screen("我的帖子") { MyNewsFragment() },
            12 to Screen("回复我的") { NewsFragment() },
            13 to Screen("解绑手机", bar = false) { UnBindFragment(true) },
            14 to Screen("解绑邮箱", bar = false) { UnBindFragment(false) },
            15 to Screen("分类") { SortFragment() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing type reads as 0, which no entry has, so the activity finishes before any
        // layout is set. For example, type 9 builds DealDetailFragment with the id extra, or with
        // "" when that extra is absent.
        val screen = screens[intent.getIntExtra(BrowserKeys.typeKey(), 0)] ?: return finish()
        setContentView(R.layout.activity_base_fragment)
        findViewById<TitleView>(R.id.titleView).setText(screen.title)
        // Screens 6, 13 and 14 hide the bar; their title is still set but never shown.
        if (!screen.bar) findViewById<TitleView>(R.id.titleView).visibility = View.GONE
        // Only on first creation. After recreation the FragmentManager brings back its fragment,
        // and replacing it would swap that fragment's state for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, screen.create(intent)).commit()
        }
    }
}
