/*
 * Inflates generated binding classes under the app theme and checks that each works. A data-bound
 * item shows its bean's fields once pending bindings run, an included row's own binding shows its
 * variables, and a view-binding class reaches the views inside its included header.
 */
package com.tellerel.core.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.gushenge.core.beans.DynamicBean
import com.tellerel.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mapper, the processed layouts' tags and ids, and the binding classes fit together. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /**
     * Wrapping in AppTheme lets layouts that use theme attributes inflate.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun dataBindingShowsTheBeanAfterExecutePendingBindings() {
        // Null parent and no attaching: the root stands alone, as a list row does before it is
        // added.
        val binding = DataBindingUtil.inflate<ItemDynamicTopBinding>(inflater, R.layout.item_dynamic_top, null, false)
        // zan is set as a number and pinglun as text; both must end up as text.
        binding.dynamic = DynamicBean().apply { content = "First post"; zan = 7; pinglun = "3"; time = "10:20" }
        // Bindings apply lazily; executePendingBindings runs them now, so the asserts see the
        // values.
        binding.executePendingBindings()
        assertEquals(listOf("First post", "7", "3", "10:20"), listOf(binding.content, binding.zanCount, binding.comment, binding.time).map { it.text.toString() })
    }

    @Test
    fun dataBindingWithIncludedRowsShowsItsVariables() {
        val binding = DataBindingUtil.inflate<ActivityNoticeSettingsBinding>(inflater, R.layout.activity_notice_settings, null, false)
        // settingsItem2 is the binding of an included layout and has variables of its own.
        val row = binding.settingsItem2
        row.subtitle = "Gift notice"
        row.title = "When a gift arrives"
        binding.executePendingBindings()
        // The row root's first child is a ViewGroup of two TextViews: subtitle, then title.
        val texts = (row.root as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("Gift notice", (texts.getChildAt(0) as TextView).text.toString())
        assertEquals("When a gift arrives", (texts.getChildAt(1) as TextView).text.toString())
        // sw1 sits directly under the row root, and each include gets its own binding object.
        assertTrue(row.sw1.parent === row.root && binding.settingsItem3 !== row)
    }

    @Test
    fun viewBindingFindsItsIncludedHeader() {
        // View binding needs no executePendingBindings; heade is the binding of the included
        // header.
        val binding = FragmentVipcentreBinding.inflate(inflater)
        binding.heade.search.setText("vip")
        // Looking the view up from the root finds the same view the header binding holds.
        assertEquals("vip", binding.root.findViewById<TextView>(R.id.search)!!.text.toString())
        assertTrue(binding.rvList.parent === binding.swipe)
    }
}
