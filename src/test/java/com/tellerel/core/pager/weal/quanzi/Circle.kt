package com.tellerel.core.pager.weal.quanzi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.gushenge.core.config.AppConfig
import com.gushenge.core.config.UserConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.pager.home.MainActivity
import org.robolectric.Robolectric

/** What the circle's tests share: a signed-in user, a host for a page, a row's view. */
object Circle {
    /** Signs in as the seed's player1 (uid 1001), as a login would. */
    fun login(backend: StandInBackend) {
        backend.records("users").first { it.get("uid").asString == "1001" }.addProperty("token", "t1001")
        AppConfig.setToken("t1001")
        UserConfig.uid = "1001"
    }

    /** The circle tab of the app's start, shown. */
    fun circleTab(): QuanZiFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabQuanZi
        return main.supportFragmentManager.findFragmentByTag("tab${R.id.tabQuanZi}") as QuanZiFragment
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content + 1 })
        }
    }

    /** A shown activity holding [fragment]. */
    fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment).commitNow()
        return fragment
    }

    /** The view of row [position] of [rev], scrolled to and laid out. */
    fun row(rev: RecyclerView, position: Int): android.view.View {
        rev.scrollToPosition(position)
        TestBackend.waitFor { rev.findViewHolderForAdapterPosition(position) != null }
        return rev.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
