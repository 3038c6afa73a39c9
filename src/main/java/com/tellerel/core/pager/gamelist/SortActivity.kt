package com.tellerel.core.pager.gamelist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The plainest host of SortFragment, the older two-pane category page: the fragment fills the
 * window.
 */
class SortActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, SortFragment()).commit()
    }
}
