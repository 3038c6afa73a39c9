/*
 * Gives the circle tests shared steps. login writes one token into both the seed user's record and
 * the app config, so requests count as uid 1001. circleTab builds a fresh MainActivity and shows
 * the circle tab. screen opens BaseFragmentActivity of a given type and waits for its fragment,
 * and row scrolls a list until a row's view exists.
 */
package com.tellerel.core.pager.weal.quanzi

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.gushenge.core.config.AppConfig
import com.gushenge.core.constants.BrowserKeys
import com.gushenge.core.config.UserConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.pager.home.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** What the circle's tests share: a signed-in user, the circle tab, the "me" screens, a row's view. */
object Circle {
    /** Signs in as the seed's player1 (uid 1001), as a login would. */
    fun login(backend: StandInBackend) {
        // The token the app sends has to match the record's token for the backend to treat the app
        // as 1001.
        backend.records("users").first { it.get("uid").asString == "1001" }.addProperty("token", "t1001")
        AppConfig.setToken("t1001")
        UserConfig.uid = "1001"
    }

    /** The circle tab of the app's start, shown. */
    fun circleTab(): QuanZiFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item adds the circle fragment under the tag "tab" followed by its id, and
        // the next line looks it up by that tag.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tabQuanZi
        return main.supportFragmentManager.findFragmentByTag("tab${R.id.tabQuanZi}") as QuanZiFragment
    }

    /** The "me" screen of BaseFragmentActivity [type] (11 my posts, 12 replies to me), shown. */
    fun screen(type: Int): Fragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity::class.java).putExtra(BrowserKeys.typeKey(), type)
        val activity = Robolectric.buildActivity(BaseFragmentActivity::class.java, intent).setup().get()
        // The result of waitFor is not asserted. On a timeout, the !! on the next line throws
        // instead.
        TestBackend.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container)?.view != null }
        return activity.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    /** The view of row [position] of [rev], scrolled to and laid out. */
    fun row(rev: RecyclerView, position: Int): android.view.View {
        // Scrolling first lets the row be laid out, because the view holder is looked up only
        // after layout.
        rev.scrollToPosition(position)
        TestBackend.waitFor { rev.findViewHolderForAdapterPosition(position) != null }
        return rev.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
