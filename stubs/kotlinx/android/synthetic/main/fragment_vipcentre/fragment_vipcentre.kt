// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_vipcentre
// (kotlinx.android.synthetic.main.fragment_vipcentre; that compiler plugin is gone since Kotlin 1.8):
// each property looks its id up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_vipcentre

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tellerel.core.R

/**
 * Throws while the fragment has no view; the plugin's property gives null then.
 */
val Fragment.rvList get() = requireView().findViewById<RecyclerView>(R.id.rvList)

val Fragment.swipe get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)

val Fragment.heade get() = requireView().findViewById<View>(R.id.heade)
