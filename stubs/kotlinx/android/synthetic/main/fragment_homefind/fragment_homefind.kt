// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_homefind
// (kotlinx.android.synthetic.main.fragment_homefind; that compiler plugin is gone since Kotlin 1.8):
// each property looks its id up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_homefind

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

/**
 * Throws while the fragment has no view; the plugin's gives null then.
 */
val Fragment.viewpager get() = requireView().findViewById<ViewPager2>(R.id.viewpager)

val Fragment.tabLayout get() = requireView().findViewById<TabLayout>(R.id.tabLayout)
