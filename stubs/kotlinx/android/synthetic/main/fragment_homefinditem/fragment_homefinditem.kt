// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_homefinditem
// (kotlinx.android.synthetic.main.fragment_homefinditem; that compiler plugin is gone since Kotlin 1.8):
// each property looks its id up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_homefinditem

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

/**
 * Throws without a view; the plugin's property gives null.
 */
val Fragment.rvNews get() = requireView().findViewById<RecyclerView>(R.id.rvNews)
