/*
 * Runs the first-start guide. showOnce checks and sets a boolean in the "guide" preferences, so
 * the guide opens at most once per install data. onCreate pages through LaunchAdapter's pages and
 * shows the finishing button only while the last page is selected.
 */
package com.tellerel.core.pager.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.tellerel.core.R
import com.tellerel.core.adapters.LaunchAdapter

/**
 * The launch guide: the LaunchAdapter pages, shown once on the first start; the button of the
 * last page closes it.
 */
class GuideActivity : AppCompatActivity() {

    companion object {
        /** Opens the guide unless it was shown before. */
        fun showOnce(activity: Activity) {
            val prefs = activity.getSharedPreferences("guide", Context.MODE_PRIVATE)
            if (prefs.getBoolean("shown", false)) return
            // The flag is written before the guide starts, so leaving it early still counts as
            // shown; apply() writes in the background.
            prefs.edit().putBoolean("shown", true).apply()
            activity.startActivity(Intent(activity, GuideActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        val adapter = LaunchAdapter(this)
        val enter = findViewById<TextView>(R.id.tvStart)
        enter.setOnClickListener { finish() }
        findViewById<ViewPager>(R.id.viewPager).apply {
            this.adapter = adapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Only a page change runs this, so before the first swipe the button keeps the
                    // visibility the layout gives it. With a count of 4, only position 3 shows it.
                    enter.visibility = if (position == adapter.count - 1) View.VISIBLE else View.GONE
                }
            })
        }
    }
}
