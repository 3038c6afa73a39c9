package com.tellerel.core.pager.gamelist

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tellerel.core.R
import com.tellerel.core.TestBackend
import com.tellerel.core.adapters.SortChosenAdapter1
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older category page in its host: sorts on the left, a pull loads the chosen games or the picked sort's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class SortFragmentTest {
    @Test
    fun aPullShowsTheChosenGamesAndAfterPickingASortItsGames() {
        val backend = TestBackend.start()
        val activity = Robolectric.buildActivity(SortActivity::class.java).setup().get()
        val sorts = activity.findViewById<RecyclerView>(R.id.sort_recyclerview)
        val right = activity.findViewById<RecyclerView>(R.id.right)
        val pull = activity.findViewById<SmartRefreshLayout>(R.id.root)
        assertTrue(TestBackend.waitFor { TestBackend.texts(sorts).size == 8 })
        assertEquals("精选", TestBackend.texts(sorts)[0])

        pull.autoRefresh()
        assertTrue(TestBackend.waitFor { (right.adapter as? SortChosenAdapter1)?.data?.size == 10 })
        assertEquals(listOf("星辰大海", "9.0", "星辰大海"), TestBackend.texts(right).take(3))
        assertTrue(TestBackend.waitFor { pull.state == RefreshState.None })

        sorts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        pull.autoRefresh()
        assertTrue(TestBackend.waitFor { (right.adapter as? GameListBorderAdapter)?.data?.map { it.name } == listOf("剑影江湖", "三国霸业", "梦幻西游记", "钓鱼大师") })
        TestBackend.stop(backend)
    }
}
